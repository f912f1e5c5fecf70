/*
 * Answers a two-question feedback on a signed-in Robolectric phone and checks what is saved.
 * Opening the tile lists the feedbacks for source type 95, and tapping one fetches its questions.
 * The first question is answered from a spinner and the second by typing, and Save then sends all
 * answers together. They travel as a JSON array in a field named as XML, one object per question
 * in question order.
 */
package com.bravonia.marketing.academics;

import static com.bravonia.marketing.academics.Academics.mark;
import static com.bravonia.marketing.academics.Academics.openTile;
import static com.bravonia.marketing.academics.Academics.sentOnce;
import static com.bravonia.marketing.academics.Academics.showsMessage;
import static com.bravonia.marketing.academics.Academics.signedIn;
import static com.bravonia.marketing.academics.Academics.text;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.bravonia.marketing.Phone;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsAnsweredQuestionByQuestionAndSaved() throws Exception {
        Phone phone = signedIn();
        int mark = mark();
        openTile(phone, "Feedback", 0);
        BackendStandIn.Request list = sentOnce(mark, "/api/communication/feedbackfor");
        assertEquals("95", list.fields.get("SourceTypeId"));
        phone.find("Canteen service feedback");

        phone.tap("Term 1 teaching feedback");
        BackendStandIn.Request detail = sentOnce(mark, "/api/communication/feedbackdetail");
        assertEquals("81", detail.fields.get("FeedbackForId"));
        assertEquals("91", detail.fields.get("FeedbackId"));
        assertEquals("How clear were the lessons?", text(phone, "actvQuestion"));
        // Item 1 of the spinner is selected directly rather than by a tap, and waitIdle lets the
        // selection settle before Save.
        Spinner choices = (Spinner) phone.find("acsAnswer");
        assertEquals("Very clear", choices.getItemAtPosition(1));
        choices.setSelection(1);
        phone.waitIdle().tap("acbSave");
        assertEquals("Any suggestion for the teacher?", text(phone, "actvQuestion"));
        phone.type("acetAnswer", "More worked examples").tap("acbSave").tap("Save");

        BackendStandIn.Request saved = sentOnce(mark, "/api/communication/createmyfeedback");
        assertEquals("81", saved.fields.get("FeedbackForId"));
        // The first object carries the chosen option's detail id and the second the typed text,
        // each keyed by its template question id.
        JSONArray answers = new JSONArray(saved.fields.get("FeedbackQuestionResponseXml"));
        assertEquals("1101", answers.getJSONObject(0).getString("FeedbackTemplateQuestionId"));
        assertEquals("201", answers.getJSONObject(0).getString("FeedbackAnswerTypeDetailId"));
        assertEquals("1102", answers.getJSONObject(1).getString("FeedbackTemplateQuestionId"));
        assertEquals("More worked examples", answers.getJSONObject(1).getString("FeedbackAnswerDescription"));
        showsMessage(phone, "Feedback saved successfully");
        // Dismissing the success message returns to the list of feedbacks.
        phone.tap("Ok");
        phone.find("Canteen service feedback");
    }
}
