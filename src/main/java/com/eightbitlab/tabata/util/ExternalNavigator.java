package com.eightbitlab.tabata.util;

/**
 * Keeps callers away from Android intents; AndroidExternalNavigator is the implementation.
 */
public interface ExternalNavigator {
   void openInstagram(String nickname);

   void sendEmail(String address, String subject, String emailAppChooserTitle);
}
