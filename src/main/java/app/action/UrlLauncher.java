/*
 * Collects URL events from a Kotlin flow and opens each in another activity. Kind 0 expects
 * OpenUrl values and builds a Custom Tabs view intent with session, instant-app, share-state and
 * Accept-Language extras; any other kind expects events.OpenLink values and sends a plain view
 * intent. Each emit starts the activity directly and returns without suspending.
 */
package app.action;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UrlLauncher implements FlowCollector {
  public final int kind;
  public final Context context;
  
  public UrlLauncher(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }
  @Override
  public final Object emit(Object value, Continuation continuation) {
    switch (kind) {
      case 0:
        OpenUrl openUrl = (OpenUrl) value;
        if (!(openUrl instanceof OpenUrl)) {
          throw new NoWhenBranchMatchedException();
        }
        // Custom Tabs view intent
        Intent intent = new Intent("android.intent.action.VIEW");
        // The intent is freshly created, so this check is false and a null binder is always stored
        // under the session key.
        boolean hasExtra = intent.hasExtra("android.support.customtabs.extra.SESSION");
        Bundle bundle = null;
        if (!hasExtra) {
          Bundle bundle1 = new Bundle();
          bundle1.putBinder("android.support.customtabs.extra.SESSION", null);
          intent.putExtras(bundle1);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The default locale tag becomes the Accept-Language header unless the headers bundle
        // already has one; an empty tag skips the header.
        String s = java.util.Locale.getDefault().toLanguageTag();
        if (!TextUtils.isEmpty(s)) {
          Bundle bundleExtra;
          if (intent.hasExtra("com.android.browser.headers")) {
            bundleExtra = intent.getBundleExtra("com.android.browser.headers");
          } else {
            bundleExtra = new Bundle();
          }
          if (!bundleExtra.containsKey("Accept-Language")) {
            bundleExtra.putString("Accept-Language", s);
            intent.putExtra("com.android.browser.headers", bundleExtra);
          }
        }
        ActivityOptions options;
        // Identity sharing with the launched app is disabled only on API 34 and above, where that
        // option exists; earlier versions pass no options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          options = ActivityOptions.makeBasic();
          options.setShareIdentityEnabled(false);
        } else {
          options = null;
        }
        Bundle bundle1 = options != null ? options.toBundle() : bundle;
        intent.setData(Uri.parse(openUrl.url));
        // If no app handles the intent, startActivity throws and the exception propagates out of
        // emit.
        context.startActivity(intent, bundle1);
        return Unit.INSTANCE;
      default: {
        events.OpenLink urlAction = (events.OpenLink)value;
        if (!(urlAction instanceof events.OpenLink)) {
            throw new NoWhenBranchMatchedException();
        }
        intent = new Intent("android.intent.action.VIEW", Uri.parse(urlAction.url));
        intent.setFlags(268435456);
        context.startActivity(intent);
        return Unit.INSTANCE;
      }
    }
  }
}
