/*
 * Unit tests that pin down what the static helpers return at their edges: blank checks, string
 * replacement, JSON and Unicode writing, URL and Base64 round trips, query-string parsing, set
 * building and time stamps. They are plain JUnit tests with no Robolectric runner, so they call
 * each helper directly. The assertions record how each helper treats null, empty and duplicate
 * input.
 */
package cn.sytaNia.call.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.Test;

import cn.melvono.DateUtils.DateUtils;
import cn.melvono.DateUtils.ymdhms4;
import cn.melvono.cos.TreeSet;
import cn.melvono.replaceString.replaceString;
import cn.melvono.setJsonString.setJsonString;
import cn.melvono.strToUrlcode.strToUrlcode;
import cn.melvono.urlcodeToStr.urlcodeToStr;
import cn.melvono.util.java.getDoubleTOString;
import cn.melvono.util.java.toUnicode;

/** The string, date, URL, JSON and Base64 helpers. */
public class HelpersTest {

	@Test
	public void blankChecks() {
		// isBlank is true as soon as any argument is blank or null, and the text "[null]" also
		// counts as blank.
		assertTrue(StringUtils.isBlank("a", " "));
		assertTrue(StringUtils.isBlank("a", null));
		assertTrue(StringUtils.isBlank("[null]"));
		assertFalse(StringUtils.isBlank("a", "b"));
		// isNotBlank is the opposite and is true only when every argument has content, including a
		// non-string such as 1.
		assertTrue(StringUtils.isNotBlank("a", "b"));
		assertFalse(StringUtils.isNotBlank("a", ""));
		assertTrue(isNotBlank.isNotBlank("a", 1));
		assertFalse(isNotBlank.isNotBlank("a", null));
		// The text "null" becomes empty, and other values become their string form, so 12 gives
		// "12".
		assertEquals("", checkNullToConvert.checkNullToConvert("null"));
		assertEquals("12", checkNullToConvert.checkNullToConvert(12));
	}

	@Test
	public void stringsAreReplacedCountedAndWritten() {
		assertEquals("a+b+c", replaceString.replaceString("a-b-c", "-", "+"));
		// A blank source gives empty rather than itself, and an empty replacement deletes every
		// match.
		assertEquals("", replaceString.replaceString(" ", "-", "+"));
		assertEquals("abc", replaceString.replaceString("a-b-c", "-", ""));
		assertEquals("{\"key\":\"值\"}", setJsonString.setJsonString("key", "值"));
		// A null value gives an empty string, not an object with a null member.
		assertEquals("", setJsonString.setJsonString("key", null));
		assertEquals(2, indexOf.indexOf("a", new String[] { "a", "A", null, "a" }));
		assertEquals(0, indexOf.indexOf("", new String[] { "" }));
		assertEquals("\\u4e2d\\u0061", toUnicode.toUnicode("中a"));
		assertEquals("1.5", getDoubleTOString.getDoubleTOString(1.5));
		// Large doubles come back as plain digits, with no exponent and no ".0".
		assertEquals("10000000000", getDoubleTOString.getDoubleTOString(1e10));
	}

	@Test
	public void urlCodesRoundTrip() {
		String code = strToUrlcode.strToUrlcode("礼包 a&b=c");
		// Each Chinese character becomes three UTF-8 %XX bytes, the space becomes +, and & and =
		// are escaped, so decoding restores the input exactly.
		assertEquals("%E7%A4%BC%E5%8C%85+a%26b%3Dc", code);
		assertEquals("礼包 a&b=c", urlcodeToStr.urlcodeToStr(code));
	}

	@Test
	public void base64RoundTripsWithAndWithoutPadding() {
		assertEquals("5aWW5YqxIQ==", getBASE64.getBASE64("奖励!"));
		// true drops the == padding, and false keeps it, as the one-argument form does.
		assertEquals("5aWW5YqxIQ", getBASE64.getBASE64("奖励!", true));
		assertEquals("5aWW5YqxIQ==", getBASE64.getBASE64("奖励!", false));
		assertEquals("奖励!", getStrByBASE64.getStrByBASE64("5aWW5YqxIQ=="));
		assertEquals("奖励!", getStrByBASE64.getStrByBASE64("5aWW5YqxIQ"));
		// Empty input encodes to null, while null input decodes to empty.
		assertNull(getBASE64.getBASE64(""));
		assertEquals("", getStrByBASE64.getStrByBASE64(null));
	}

	@Test
	public void queryStringsRoundTripThroughMaps() {
		// The leading ? is dropped and each pair splits at its first = only, so "b=x=y" keeps
		// "x=y". The empty pair, "=z" with no key and "c" with no = are all left out, which leaves
		// two entries.
		Map<String, ? extends Object> params = getToMap.getToMap("?a=1&b=x=y&&=z&c");
		assertEquals(2, params.size());
		assertEquals("1", params.get("a"));
		assertEquals("x=y", params.get("b"));
		assertEquals("a=1&b=x=y", mapToGet.mapToGet(params));
		assertNull(getToMap.getToMap(null));
	}

	@Test
	public void arraysBecomeSortedSets() {
		// Duplicates collapse and elements come out sorted, and a null array gives an empty set
		// instead of failing.
		TreeSet set = TreeSet.arrayToSet(new String[] { "b", "a", "b" });
		assertEquals(Arrays.asList("a", "b"), Arrays.asList(set.toArray()));
		assertTrue(TreeSet.arrayToSet(null).isEmpty());
	}

	@Test
	public void datesAreNowAndStamped() {
		long before = System.currentTimeMillis();
		assertTrue(DateUtils.getNowTime() >= before);
		String stamp = ymdhms4.ymdhms4();
		// Eighteen digits, the first eight being the date in yyyyMMdd form.
		assertTrue(stamp.matches("\\d{18}"));
		assertTrue(stamp.startsWith(new SimpleDateFormat("yyyyMMdd").format(new Date(before))));
	}
}
