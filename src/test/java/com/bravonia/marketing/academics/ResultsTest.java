/*
 * Robolectric tests of exam results: the result list opening one exam's marks, and a result sheet
 * downloaded and handed to a viewer. Each test takes a mark of the backend's request log after
 * sign-in, then checks the requests sent and the screen.
 */
package com.bravonia.marketing.academics;

import static com.bravonia.marketing.academics.Academics.mark;
import static com.bravonia.marketing.academics.Academics.openTile;
import static com.bravonia.marketing.academics.Academics.sentOnce;
import static com.bravonia.marketing.academics.Academics.signedIn;
import static com.bravonia.marketing.academics.Academics.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Test
    public void resultListOpensTheMarksOfAnExam() {
        Phone phone = signedIn();
        int mark = mark();

        openTile(phone, "Result", 0);
        phone.find("Unit Test 1");
        // Tapping this exam must ask for its detail with result 801, exam 601 and exam type 2.
        phone.tap("Mid Term Exam");

        BackendStandIn.Request detail = sentOnce(mark, "/api/genralassessment/myresultdetailv2");
        assertEquals("801", detail.fields.get("ResultId"));
        assertEquals("601", detail.fields.get("ExamId"));
        assertEquals("2", detail.fields.get("ExamTypeId"));
        // Subject rows repeat the same view ids, so the screen dump is searched for each id and
        // text pair.
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#tv_title \"Mid Term Exam\""));
        assertTrue(screen, screen.contains("#tvSubject \"MATH\"") && screen.contains("#tvSubObtained \"88\""));
        assertTrue(screen, screen.contains("#tvSubject \"ENG\"") && screen.contains("#tvSubObtained \"75\""));
        // 163 is 88 plus 75, out of a total of 200.
        assertEquals("163", text(phone, "tvObtained"));
        assertEquals("200", text(phone, "tvTotal"));
        assertEquals("Pass", text(phone, "tvStatus"));
        assertEquals("4", text(phone, "tvRank"));
    }

    @Test
    public void resultSheetIsDownloadedAndOpened() {
        Phone phone = signedIn();
        int mark = mark();
        openTile(phone, "Result Sheet", 0);
        sentOnce(mark, "/api/communication/studentresultlist");
        phone.find("Unit Test 1 Result Sheet");

        phone.tap("Mid Term Result Sheet");

        // The sheet is fetched with GET, and viewing it is logged with screen id 20180.
        assertEquals("GET", sentOnce(mark, "/files/resultsheet-midterm.pdf").method);
        assertEquals("20180", sentOnce(mark, "/api/common/activitylog").fields.get("ScreenId"));
        // Robolectric records started intents instead of running them, so this is the view intent
        // the tap sent; its data must point at the file saved under a ResultSheet folder.
        Intent opened = shadowOf(phone.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(String.valueOf(opened.getData()), opened.getData().getPath().endsWith("/ResultSheet/resultsheet-midterm.pdf"));
    }
}
