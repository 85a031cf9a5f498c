// Stand-in for Firebase (not served here): holds the application context for the other stand-ins.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {
  private static FirebaseApp instance;
  private final Context applicationContext;

  private FirebaseApp(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  /**
   * Each call replaces the instance here and reads no options, unlike Firebase, which returns the
   * existing default app.
   */
  public static FirebaseApp initializeApp(Context context) {
    instance = new FirebaseApp(context.getApplicationContext());
    Log.i("FirebaseApp", "initialized locally");
    return instance;
  }

  public static FirebaseApp getInstance() {
    if (instance == null) {
      throw new IllegalStateException("FirebaseApp is not initialized");
    }
    return instance;
  }

  public Context getApplicationContext() {
    return applicationContext;
  }
}
