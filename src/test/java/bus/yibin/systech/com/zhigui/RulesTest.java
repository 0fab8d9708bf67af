/*
 * Robolectric tests of helper rules the screens use: formatting and parsing fen as yuan, stepping
 * months, phone and login checks, masking, and the shared Retrofit response converter's tolerance
 * of a field of the wrong type.
 */
package bus.yibin.systech.com.zhigui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.annotation.Annotation;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.util2.DateUtils;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** The rules the screens rest on: amounts in fen, month stepping, phone checks. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void amountsInFenReadAsYuan() throws Exception {
        assertEquals("1.00", AmountUtils.formatAmount("100"));
        // A negative fen amount keeps its sign and pads the yuan part: -5 fen reads as -0.05.
        assertEquals("-0.05", AmountUtils.formatAmount("-5"));
        assertEquals(-123.45, AmountUtils.parseAmountToDouble("-12345"), 0);
        // 1001 fen is over the limit and comes back as -1, not null. 1000 is still accepted, and
        // empty text gives null.
        assertEquals(Integer.valueOf(-1), AmountUtils.parseAmountLimited("1001"));
        assertEquals(Integer.valueOf(1000), AmountUtils.parseAmountLimited("1000"));
        assertNull(AmountUtils.parseAmountLimited(""));
    }

    @Test
    public void monthsStepAcrossTheYear() {
        // Three months back from March 2026 crosses into December 2025: the year drops by one when
        // the month goes below 1.
        assertArrayEquals(new int[]{2025, 12}, DateUtils.getPastYearMonth(2026, 3, -3));
        assertArrayEquals(new int[]{2026, 4}, DateUtils.getPastYearMonth(2026, 5, -1));
    }

    @Test
    public void phoneChecksAnswerSucceedOnlyForAMobileNumber() {
        assertTrue(ValidationUtils.isSuccessText(ValidationUtils.getPhoneError(context, "13812345678")));
        // A ten-digit number and one starting with 2 both fail the phone check.
        assertFalse(ValidationUtils.isSuccessText(ValidationUtils.getPhoneError(context, "1381234567")));
        assertFalse(ValidationUtils.isSuccessText(ValidationUtils.getPhoneError(context, "23812345678")));
        // With the same phone, a five-digit code fails the login check and a six-digit code
        // passes.
        assertFalse(ValidationUtils.isSuccessText(ValidationUtils.getLoginError(context, "13812345678", "12345")));
        assertTrue(ValidationUtils.isSuccessText(ValidationUtils.getLoginError(context, "13812345678", "123456")));
        // mask keeps the first 3 and last 4 characters and writes the mask string over each
        // character between them.
        assertEquals("138****5678", StringUtils.mask("*", "13812345678", 3, 4));
    }

    @Test
    public void aReplyFieldOfTheWrongShapeReadsAsNullAndTheReplyStillParses() throws Exception {
        // The converter every service decodes with (ApiClient's Gson with ErrorTolerantAdapterFactory).
        Converter<ResponseBody, CommonResp> reply = ApiClient.getInstance().getRetrofit()
                .responseBodyConverter(CommonResp.class, new Annotation[0]);
        // An object and an array both stand where msg expects another shape. For each, msg must
        // come back null while status still reads 0.
        for (String msg : new String[]{"{\"a\":1,\"b\":2}", "[1,2]"}) {
            CommonResp resp = reply.convert(ResponseBody.create(MediaType.parse("application/json"),
                    "{\"status\":0,\"msg\":" + msg + "}"));
            assertEquals(0, resp.getStatus());
            assertNull(msg, resp.getMsg());
        }
    }
}
