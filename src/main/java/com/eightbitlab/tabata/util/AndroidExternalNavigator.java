/*
 * Starts activities outside the app from a given Activity. For Instagram it first checks whether
 * the Instagram app can handle a profile link and opens it there; if not, it opens the plain
 * profile URL in whatever handles web links. For email it builds a mailto intent with a subject
 * and always shows a chooser.
 */
package com.eightbitlab.tabata.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AndroidExternalNavigator implements ExternalNavigator {
   private final Activity activity;

   private final boolean canResolve(Context context, Intent intent) {
      // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which is the
      // set an implicit startActivity can reach.
      List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
      return activities.size() > 0;
   }

   @Override
   public void openInstagram(String nickname) {
      Intrinsics.checkParameterIsNotNull(nickname, "nickname");
      // The "_u/" path is used only for the app intent; the browser fallback uses the plain
      // profile URL.
      Uri uri = Uri.parse("https://instagram.com/_u/" + nickname);
      Intent instagramApp = new Intent(Intent.ACTION_VIEW, uri);
      // Limiting the intent to the Instagram package means canResolve finds a match only when that
      // app is installed.
      instagramApp.setPackage("com.instagram.android");
      if(this.canResolve(this.activity, instagramApp)) {
         ContextCompat.startActivity(this.activity, instagramApp, null);
      } else {
         Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + nickname));
         ContextCompat.startActivity(this.activity, browseIntent, null);
      }

   }

   @Override
   public void sendEmail(String address, String subject, String emailAppChooserTitle) {
      Intrinsics.checkParameterIsNotNull(address, "address");
      Intrinsics.checkParameterIsNotNull(subject, "subject");
      Intrinsics.checkParameterIsNotNull(emailAppChooserTitle, "emailAppChooserTitle");
      // ACTION_SENDTO with a mailto URI limits the handlers to email apps, and the chooser shows
      // the given title instead of opening a default app directly.
      Uri uri = Uri.fromParts("mailto", address, null);
      Intent email = new Intent(Intent.ACTION_SENDTO, uri);
      email.putExtra(Intent.EXTRA_SUBJECT, subject);
      ContextCompat.startActivity(this.activity, Intent.createChooser(email, emailAppChooserTitle), null);
   }

   public AndroidExternalNavigator(Activity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      this.activity = activity;
   }
}
