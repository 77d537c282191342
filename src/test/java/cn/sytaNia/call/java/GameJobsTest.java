package cn.sytaNia.call.java;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import award.AwardServer;
import engine.Engine;

/** The engine's calls into Java, each on the app as AppActivity starts it, with the award server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

	private AppActivity activity;
	private List<String> startCalls;

	@Before
	public void startApp() throws Exception {
		AwardServer.start();
		Engine.calls.clear();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		startCalls = new ArrayList<String>(Engine.calls);
		Engine.calls.clear();
	}

	@Test
	public void startTellsTheEngineItsSettingsAndChannel() {
		assertEquals(Arrays.asList("setAuditVer(2)", "setSdkPay(2)", "setQuitPackage(2)", "isShowPayFont(1)",
				"showKefu(0)"), startCalls);
		assertEquals("sytania_and3", IAPCallJniPay.getZzxCid());
	}
}
