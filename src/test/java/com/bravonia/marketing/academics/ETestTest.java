/*
 * Takes the Fractions eTest on a signed-in Robolectric phone and checks the answer request it
 * submits and the result that follows. The answers go out as two XML strings in form fields. One
 * sums the marks and the right, wrong and skipped counts; the other lists each question with its
 * chosen option. Both are checked by substring. A mark taken before the test starts limits each
 * request check to that attempt.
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

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ETestTest {

    @Test
    public void takingATestSubmitsTheAnswersAndShowsTheResult() {
        Phone phone = signedIn();
        int mark = mark();
        openTile(phone, "My eTest", 0);
        sentOnce(mark, "/api/genralassessment/availabletests");

        phone.tap("Fractions");
        // Tapping a test asks for its questions by participant id; the Ok tap comes before the
        // first question can be read.
        assertEquals("171", sentOnce(mark, "/api/genralassessment/testquestion").fields.get("TestParticipantId"));
        phone.tap("Ok");
        assertEquals("What is 1/2 + 1/4?", text(phone, "actvQuestion"));
        // Choosing an option and saving moves on to the next question. Saving the last one leads
        // to Submit.
        phone.tap("3/4").tap("acbSave");
        assertEquals("Which fraction is the largest?", text(phone, "actvQuestion"));
        phone.tap("2/3").tap("acbSave").tap("Submit");

        BackendStandIn.Request answers = sentOnce(mark, "/api/genralassessment/testparticipantansweradd");
        assertEquals("71", answers.fields.get("TestId"));
        String detail = answers.fields.get("QuestionDetailXml");
        // Both answers are right, giving ScoredMarks 4 for the two of them with no wrong ones.
        // Each chosen option is listed under its question id.
        assertTrue(detail, detail.contains("ScoredMarks='4'") && detail.contains("RightQuestions='2'") && detail.contains("WrongQuestions='0'"));
        String options = answers.fields.get("QuestionOptionDetailXml");
        assertTrue(options, options.contains("QuestionId='1001' QuestionOptionId='5001'") && options.contains("QuestionId='1002' QuestionOptionId='5004'"));
        showsMessage(phone, "Test submitted successfully");
        phone.tap("Ok");
        // After the success message, the result is fetched for the same test and shows the
        // participant's name, marks and right count.
        assertEquals("71", sentOnce(mark, "/api/genralassessment/testparticipantresult").fields.get("TestId"));
        assertEquals("Asha Rao", text(phone, "actvName"));
        assertEquals("4", text(phone, "actvScoredMarks"));
        assertEquals("2", text(phone, "actvRightQuestions"));
    }

    /** An answer kept by tapping another question's number counts, and scores its own marks. */
    @Test
    public void anAnswerLeftThroughTheQuestionStripIsSubmitted() {
        Phone phone = signedIn();
        openTile(phone, "My eTest", 0);
        int mark = mark();
        phone.tap("Fractions").tap("Ok");
        // Only question 2 is saved with acbSave. Question 1's option 5001 must still be listed
        // with ScoredMark 2 and status 531, which together with question 2's marks make
        // ScoredMarks 4.
        phone.tap("3/4").tap("2", 1);
        phone.tap("2/3").tap("acbSave").tap("Submit");
        BackendStandIn.Request answers = sentOnce(mark, "/api/genralassessment/testparticipantansweradd");
        assertTrue(answers.fields.get("QuestionDetailXml"), answers.fields.get("QuestionDetailXml").contains("ScoredMarks='4'"));
        String options = answers.fields.get("QuestionOptionDetailXml");
        assertTrue(options, options.contains("QuestionId='1001' QuestionOptionId='5001' ScoredMark='2' AnswerStatusId='531'"));
    }

    /**
     * A skipped question and a wrong answer score nothing; leaving a test asks first and sends
     * nothing; a completed test opens its result instead of its questions.
     */
    @Test
    public void skippedAndWrongAnswersLeavingATestAndCompletedTests() {
        Phone phone = signedIn();
        openTile(phone, "My eTest", 0);
        int mark = mark();
        phone.tap("Fractions").tap("Ok");
        // Going back mid-test asks for confirmation. Cancel returns to the list of tests, and no
        // answer request has been sent.
        phone.back();
        assertTrue(phone.screen(), phone.screen().contains("Cancelling the test will discard your test"));
        phone.tap("Cancel");
        phone.find("Fractions");
        assertTrue(sent(mark, "/api/genralassessment/testparticipantansweradd").isEmpty());

        phone.tap("Fractions").tap("Ok");
        // Question 1 has 2/6 tapped but is skipped, so it goes out with option id 0, mark 0 and
        // status 533. Question 2 is answered 1/3, which counts as wrong, giving WrongQuestions 1
        // and ScoredMarks 0.
        phone.tap("2/6").tap("acbSkip");
        phone.tap("1/3").tap("acbSave").tap("Submit");
        String detail = sentOnce(mark, "/api/genralassessment/testparticipantansweradd").fields.get("QuestionDetailXml");
        assertTrue(detail, detail.contains("ScoredMarks='0'") && detail.contains("RightQuestions='0'")
                && detail.contains("WrongQuestions='1'") && detail.contains("SkippQuestions='1'"));
        // The same answer request is looked up again from the same mark to read its options field.
        String options = sentOnce(mark, "/api/genralassessment/testparticipantansweradd").fields.get("QuestionOptionDetailXml");
        assertTrue(options, options.contains("QuestionId='1001' QuestionOptionId='0' ScoredMark='0' AnswerStatusId='533'"));
        assertTrue(options, options.contains("QuestionId='1002' QuestionOptionId='5003'"));
        phone.tap("Ok");

        phone.back();
        phone.tap("fabMenu").tap("llCompleted");
        // The mark is taken after switching to completed tests, so only what tapping Plants sends
        // is checked.
        int beforeCompleted = mark();
        phone.tap("Plants");
        assertEquals("72", sentOnce(beforeCompleted, "/api/genralassessment/testparticipantresult").fields.get("TestId"));
        assertTrue(sent(beforeCompleted, "/api/genralassessment/testquestion").isEmpty());
    }
}
