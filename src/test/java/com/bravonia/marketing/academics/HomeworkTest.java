/*
 * Robolectric tests of the homework screens, driven through a signed-in Phone and checked against
 * the requests the test backend logged after a mark. The student test follows the day list into
 * one entry's detail, then backs out to open the homework and classwork lists. The teacher test
 * walks the create form's two validation stops before saving, then deletes a saved entry. The last
 * test hands the attachment adapter a new list directly and checks that its final row is drawn.
 */
package com.bravonia.marketing.academics;

import static com.bravonia.marketing.academics.Academics.mark;
import static com.bravonia.marketing.academics.Academics.openTile;
import static com.bravonia.marketing.academics.Academics.sent;
import static com.bravonia.marketing.academics.Academics.sentOnce;
import static com.bravonia.marketing.academics.Academics.showsMessage;
import static com.bravonia.marketing.academics.Academics.signedIn;
import static com.bravonia.marketing.academics.Academics.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.Adapter.HomeworkAttachmentAdapter;
import com.bravonia.marketing.Phone;
import com.bravonia.marketing.response.HomeworkAttachments_Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /**
     * Reads the clock on each call and formats it like 2026-12-20, the form the list requests are
     * expected to carry in their date fields.
     */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The student's day of homework, one entry's detail, and the homework and classwork lists kept from it. */
    @Test
    public void studentSeesTheDaysHomeworkItsDetailAndTheHomeworkAndClassworkLists() {
        Phone phone = signedIn();
        // Taken after signedIn, so the sign-in's own traffic sits before this position in the
        // request log.
        int mark = mark();

        // The index differs between the student test (0) and the teacher test (1), which open
        // different screens under the same tile title.
        openTile(phone, "Homework", 0);
        assertEquals(today(), sentOnce(mark, "/api/activity/myclassworklistv2").fields.get("FromDate"));
        phone.find("English");
        phone.tap("Mathematics");
        // Opening the Mathematics entry fetches its attachments by classwork id 3101 before the
        // detail fields below are read.
        assertEquals("3101", sentOnce(mark, "/api/academicdetail/classworkattachmentlistv2").fields.get("ClassworkId"));
        assertEquals("Fractions: adding like denominators", text(phone, "tvClassworkDetails"));
        assertEquals("Exercise 4.2, questions 1 to 5", text(phone, "tvDetails"));
        assertEquals("20/12/2026", text(phone, "tvEndDateTime"));
        phone.find("fractions-worksheet.pdf");

        // The first back leaves the detail and the second leaves the day list, returning to the
        // dashboard for the next tile.
        phone.back().back();
        openTile(phone, "Homework List", 0);
        // List dates are shown as dd/MM/yyyy, unlike the yyyy-MM-dd sent in requests.
        phone.find("Due Date: 20/12/2026");
        phone.find("Ravi Menon");
        phone.back();
        openTile(phone, "Classwork List", 0);
        phone.find("Fractions: adding like denominators");
        // An entry in the classwork list opens a page whose title field shows its subject, English
        // here.
        phone.tap("Reading: The Kite");
        assertEquals("English", text(phone, "tvCircularTitle"));
    }

    /** The teacher's classes of the day, a new classwork with homework, and deleting a saved one. */
    @Test
    public void teacherWritesClassworkAndHomeworkAndDeletesASavedOne() {
        Phone phone = signedIn();
        int mark = mark();
        openTile(phone, "Homework", 1);
        BackendStandIn.Request list = sentOnce(mark, "/api/academicdetail/classworklistv2");
        assertEquals(today(), list.fields.get("ClassworkDate"));
        // The teacher's list is asked for today and for employee 601.
        assertEquals("601", list.fields.get("EmployeeId"));

        phone.tap("Mathematics");
        assertEquals("Class 5 - A", text(phone, "tvClass"));
        // Submitting with both text fields empty stops at the first check; the end-date check is
        // reached only once text is entered.
        phone.tap("btn_submit");
        showsMessage(phone, "Please enter classwork or homework");
        phone.type("etClassWork", "Chapter 4 introduction").type("etHomeWork", "Exercise 4.1").tap("btn_submit");
        showsMessage(phone, "Please select the homework end date");
        // Neither refused submit reached the server.
        assertTrue(sent(mark, "/api/academicdetail/createclassworkv2").isEmpty());
        // Confirming the picker with OK keeps its default date, which the HomeWorkEndDate
        // assertion below expects to be today.
        phone.tap("llEndDate").tap("OK").tap("btn_submit");

        BackendStandIn.Request created = sentOnce(mark, "/api/academicdetail/createclassworkv2");
        // ClassworkId 0 goes with a new entry; subject 71 and division 61 come from the
        // Mathematics row tapped above.
        assertEquals("0", created.fields.get("ClassworkId"));
        assertEquals("71", created.fields.get("SubjectId"));
        assertEquals("61", created.fields.get("DivisionId"));
        assertEquals("Chapter 4 introduction", created.fields.get("Classwork"));
        assertEquals("Exercise 4.1", created.fields.get("Homework"));
        assertEquals(today(), created.fields.get("HomeWorkEndDate"));
        phone.find("Created");

        // Science opens an already saved classwork with its text and attachment filled in.
        phone.tap("Science");
        assertEquals("Parts of a plant", text(phone, "etClassWork"));
        phone.find("leaf-diagram.png");
        phone.tap("btn_delete").tap("Delete");
        // Deleting sends the saved entry's id 3201, and the screen falls back to the rvHomeWork
        // list.
        assertEquals("3201", sentOnce(mark, "/api/academicdetail/deleteclassworkv2").fields.get("ClassworkId"));
        phone.find("rvHomeWork");
    }

    /** The detail's attachment list, given a longer list, shows every row of it. */
    @Test
    public void homeworkAttachmentListShowsEveryRowOfANewList() {
        Phone phone = signedIn();
        openTile(phone, "Homework", 0);
        phone.tap("Mathematics").find("fractions-worksheet.pdf");
        // The detail's attachment list; its adapter is given two rows directly on the next line.
        RecyclerView list = (RecyclerView) phone.find("rvCircular");
        ((HomeworkAttachmentAdapter) list.getAdapter()).addData(Arrays.asList(attachment("notes.pdf"), attachment("answers.pdf")));
        // waitIdle lets the adapter's change lay out before answers.pdf, the last of the added
        // rows, is looked for.
        phone.waitIdle().find("answers.pdf");
    }

    /**
     * Builds a row carrying classwork 3101, the Mathematics entry opened above, and only a file
     * name.
     */
    static HomeworkAttachments_Table attachment(String name) {
        HomeworkAttachments_Table attachment = new HomeworkAttachments_Table();
        attachment.setClassworkId("3101");
        attachment.setFileName(name);
        return attachment;
    }
}
