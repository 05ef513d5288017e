/*
 * Tests how OpenSystemBrowserHandler finds and targets a browser for a URL. With nothing
 * registered, resolving gives null. Once a ResolveInfo is registered for the view intent, that
 * entry is returned, and the explicit intent built from it keeps the action and URL and carries
 * only FLAG_ACTIVITY_NEW_TASK. A package manager that throws makes resolution return null and logs
 * the error under the CrashReporter tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OpenSystemBrowserHandlerTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * JUnit makes a new instance for each test, so each test gets its own view intent for the same
	 * URL.
	 */
	private final Intent view = OpenSystemBrowserHandler.createViewIntent(Uri.parse("https://example.org/a"));

	@Test
	public void urlResolvesToItsDefaultBrowser() {
		OpenSystemBrowserHandler handler = new OpenSystemBrowserHandler(context, new DialerSessionState(), null);
		assertNull(handler.resolveDefaultBrowser(view));

		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "org.example.browser";
		browser.activityInfo.name = "org.example.browser.Main";
		// Registers the browser entry for this exact intent, so the next lookup finds it.
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(view, browser);
		ResolveInfo found = handler.resolveDefaultBrowser(view);
		assertEquals("org.example.browser.Main", found.activityInfo.name);

		Intent explicit = OpenSystemBrowserHandler.createExplicitIntent(view, found);
		// The component is built from the entry's package name and activity name.
		assertEquals(new ComponentName("org.example.browser", "org.example.browser.Main"), explicit.getComponent());
		assertEquals(Intent.ACTION_VIEW, explicit.getAction());
		assertEquals(Uri.parse("https://example.org/a"), explicit.getData());
		// Flags are compared for equality, so no other flag may be set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, explicit.getFlags());
		// A null URI gives a null intent.
		assertNull(OpenSystemBrowserHandler.createViewIntent(null));
	}

	@Test
	public void aFailingPackageManagerIsReportedAndGivesNull() {
		// Wraps the application but throws from getPackageManager, so resolution fails inside the
		// handler.
		Context broken = new ContextWrapper(context) {
			@Override
			public PackageManager getPackageManager() {
				throw new IllegalStateException("package manager gone");
			}
		};
		assertNull(new OpenSystemBrowserHandler(broken, null, null).resolveDefaultBrowser(view));
		// The first CrashReporter entry carries the handler's method label as its message and the
		// thrown exception.
		ShadowLog.LogItem report = ShadowLog.getLogsForTag("CrashReporter").get(0);
		assertEquals("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", report.msg);
		assertEquals("package manager gone", report.throwable.getMessage());
	}
}
