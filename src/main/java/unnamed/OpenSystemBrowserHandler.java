/*
 * Builds view intents for a URI and uses the PackageManager to find which installed activity
 * handles them by default. createViewIntent makes the intent. resolveDefaultBrowserInto checks the
 * system's default resolution against the list of activities that accept the intent.
 * createExplicitIntent copies an intent and pins it to one resolved activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class OpenSystemBrowserHandler {
    final Context context;
    final View anchorView;
    final DialerSessionState sessionState;

    public OpenSystemBrowserHandler(Context context, DialerSessionState sessionState, View anchorView) {
        this.context = context;
        this.sessionState = sessionState;
        this.anchorView = anchorView;
    }

    static Intent createExplicitIntent(Intent intent, ResolveInfo resolveInfo) {
        // The copy leaves the caller's intent untouched; setting the class name makes it launch
        // only that activity, with no chooser.
        Intent explicitIntent = new Intent(intent);
        explicitIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        return explicitIntent;
    }

    static Intent createViewIntent(Uri uri) {
        if (uri == null)
            return null;

        Intent viewIntent = new Intent("android.intent.action.VIEW");
        // NEW_TASK lets the intent be started from a context that is not an activity.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewIntent.setData(uri);
        viewIntent.setAction("android.intent.action.VIEW");
        return viewIntent;
    }

    final ResolveInfo resolveDefaultBrowser(Intent intent) {
        // For callers that need only the default handler; the candidate list goes into a throwaway
        // ArrayList.
        return resolveDefaultBrowserInto(intent, new ArrayList<>());
    }

    /**
     * Returns the default handler only if it also appears in the MATCH_DEFAULT_ONLY query. It
     * returns null when there is no package manager or no match. Every candidate is appended to
     * appInfos.
     */
    final ResolveInfo resolveDefaultBrowserInto(Intent intent, ArrayList<ResolveInfo> appInfos) {
        ResolveInfo matchingActivityInfo = null;

        try {
            PackageManager packageManager = this.context.getPackageManager();

            if (packageManager == null)
                return null;

            final List<ResolveInfo> allBrowsingActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo defaultActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

            // If either query returns null, no match is searched for and the result stays null.
            if (allBrowsingActivities != null && defaultActivity != null) {
                for (int j = 0; j < allBrowsingActivities.size(); j++) {
                    final ResolveInfo resolveInfo = allBrowsingActivities.get(j);
                    // Matches on activity class name alone, so the default is returned once any
                    // listed candidate shares that name.
                    if (defaultActivity != null && defaultActivity.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                        matchingActivityInfo = defaultActivity;
                        break;
                    }
                }
            }

            appInfos.addAll(allBrowsingActivities);
            return matchingActivityInfo;
        } catch (Throwable t) {
            CrashReporter.getInstance().report(t, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
            return matchingActivityInfo;
        }
    }
}
