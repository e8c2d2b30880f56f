/*
 * Builds share text from randomly chosen adjectives and sends an image through the system share
 * chooser. getRandomPraise and getRandomIntro each pick one of four fixed words through
 * AppUtils.randomInt, and keep a default if the lookup throws. The build methods put those words
 * and the app name around a store link. shareImage puts that text, the app name and the image file
 * into a send intent.
 */
package com.Garlevan.Royal.Studio.potraitmodecamera.CommonDataUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.Garlevan.Royal.Studio.potraitmodecamera.R;

import java.io.File;

public class ShareUtils {
    public static String shareTitle;
    public static String changeConstantsKey = "ChangeConstants";

    public static String getRandomPraise() {
        String praise = "A beautiful";
        try{
            String[] praiseSet = new String[]{"beautiful","cool","awesome","best"};
            // An out-of-range index throws inside the try, so the method returns the fallback
            // instead of failing.
            int selectedPraiseIndex = AppUtils.randomInt(0, praiseSet.length-1);
            praise = praiseSet[selectedPraiseIndex];
        }catch (Exception ex)
        {
            ErrorLogger.logException(ex);
        }
        return praise;
    }

    public static String getRandomIntro() {
        String intro = "A beautiful";
        try{
            String[] introWords = new String[]{"A beautiful","Cool","An Awesome","The best"};
            int selectedIntro = AppUtils.randomInt(0,introWords.length-1);
            intro = introWords[selectedIntro];
        }catch (Exception e)
        {
            ErrorLogger.logException(e);
        }
        return intro;
    }

    public static String buildShareMessage(Context context) {
        // Example: with praise "cool" the text reads "Download the cool <app name> from the
        // following link:", and the link follows on a new line.
        return "Download the " + getRandomPraise() + " " + context.getString(R.string.app_name) +
                " from the following link: \nhttps://play.google.com/store/apps/details?id=com.example.potraitmodecamera";
    }

    public static String buildDownloadMessage(Context context, String applicationName)
    {
        return getRandomIntro() + " application of \"" + applicationName +
                "\" download from the following link: \nhttps://play.google.com/store/apps/details?id=com.example.potraitmodecamera";
    }

    public static void shareImage(Activity context,String imagePath, String defaultShareText, String message) {
        try{
            defaultShareText = context.getString(R.string.default_share_text);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            // The image is passed as a file URI built straight from the given path.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
            shareIntent.putExtra(Intent.EXTRA_TEXT, buildDownloadMessage(context, context.getString(R.string.app_name)));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));

            shareIntent.setType("image/*");

            // Lets the app the user picks read the image behind the attached URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Receives the message argument and may change the intent before the chooser opens.
            AppUtils.prepareShareIntent(context, shareIntent, message);

            // Request code 108 lets the activity tell this chooser's result apart in
            // onActivityResult.
            context.startActivityForResult(Intent.createChooser(shareIntent, "Share image by..."), 108);
        }catch(Exception e)
        {
            // Any failure, such as a missing string resource or no matching activity, is reported
            // here rather than reaching the caller.
            ErrorLogger.reportException(e);
        }
    }
}
