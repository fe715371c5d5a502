package com.eightbitlab.tabata.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import h.f0.d.j_2;

import java.util.List;

/**
 * The given Activity is used both to look up handlers and to start the intents.
 */
public final class AndroidExternalNavigator implements ExternalNavigator {
   private final Activity activity;

   private final boolean canResolve(Context context, Intent intent) {
      // 65536 is PackageManager.MATCH_DEFAULT_ONLY
      List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 65536);
      boolean resolvable;
      // Only the count matters; any single matching handler is enough.
      if(activities.size() > 0) {
         resolvable = true;
      } else {
         resolvable = false;
      }

      return resolvable;
   }

   @Override
   public void openInstagram(String nickname) {
      j_2.b(nickname, "nickname");
      // The "_u/" form goes only to the app; the browser fallback uses the plain profile URL.
      Uri uri = Uri.parse("https://instagram.com/_u/" + nickname);
      Intent instagramApp = new Intent("android.intent.action.VIEW", uri);
      // Pinning the package means this only resolves when that app is installed; otherwise the
      // profile opens through a generic VIEW intent.
      instagramApp.setPackage("com.instagram.android");
      if(this.canResolve(this.activity, instagramApp)) {
         c.e.d.a.a(this.activity, instagramApp, null);
      } else {
         Intent browseIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/" + nickname));
         c.e.d.a.a(this.activity, browseIntent, null);
      }

   }

   @Override
   public void sendEmail(String address, String subject, String emailAppChooserTitle) {
      j_2.b(address, "address");
      j_2.b(subject, "subject");
      j_2.b(emailAppChooserTitle, "emailAppChooserTitle");
      // SENDTO with a mailto URI limits handlers to email apps, and the chooser is always shown.
      Uri uri = Uri.fromParts("mailto", address, null);
      Intent email = new Intent("android.intent.action.SENDTO", uri);
      email.putExtra("android.intent.extra.SUBJECT", subject);
      c.e.d.a.a(this.activity, Intent.createChooser(email, emailAppChooserTitle), null);
   }

   public AndroidExternalNavigator(Activity activity) {
      j_2.b(activity, "activity");
      this.activity = activity;
   }
}
