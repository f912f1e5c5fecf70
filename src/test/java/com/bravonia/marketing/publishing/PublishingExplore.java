package com.bravonia.marketing.publishing;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Scratch: drives the publishing screens and prints what they show and send. */
@RunWith(RobolectricTestRunner.class)
public class PublishingExplore {

    static final String[] FLOWS = {
            "Circular;show;tap:Annual Day rehearsal;show",
            "News;show;tap:New library wing opens;show;tap:btnComments;show",
            "Blog;show;tap:Our science fair;show;tap:btnComments;show",
            "Poll;show;tap:Best day for the picnic;show;back;tap:CLOSED;show;tap:Canteen menu;show",
            "Gallery;show;tap:Sports Day;show",
            "drawer:nav_update_data;Create Album;show;tap:fbtn_create_gallery;show",
            "My Events;show;tap:Inter-school quiz;show",
            "Activity;show;tap:Chess club;show",
            "Video;show",
            "Alert;show;rv:rv_div",
            "My Class;show",
            "Useful Info;show;tap:School timings;show",
            "Useful Links;show",
            "drawer:nav_update_data;Create Circular;show;tap:Sports week;show;back;tap:fabMenu;tap:llCreateCircular;show",
            "drawer:nav_update_data;Circular Design;show;tap:fabMenu;tap:llCreateCircular;show",
    };

    @Test
    public void explore() {
        String only = System.getProperty("flows", "");
        Phone phone = new Phone().signIn();
        for (String flow : FLOWS) {
            if (!only.isEmpty() && !flow.contains(only)) continue;
            int before = Phone.backend().requests().size();
            System.out.println("######## " + flow);
            try {
                for (String step : flow.split(";")) {
                    System.out.println("---- " + step);
                    if (step.equals("show")) System.out.println(phone.screen());
                    else if (step.equals("back")) phone.back();
                    else if (step.startsWith("tap:")) phone.tap(step.substring(4));
                    else if (step.startsWith("drawer:")) phone.drawer(step.substring(7));
                    else if (step.startsWith("rv:")) {
                        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) phone.find(step.substring(3));
                        System.out.println("RV h=" + rv.getHeight() + " children=" + rv.getChildCount() + " items=" + rv.getAdapter().getItemCount() + " top=" + rv.getTop());
                        for (int c = 0; c < rv.getChildCount(); c++) System.out.println("  child " + c + " top=" + rv.getChildAt(c).getTop() + " h=" + rv.getChildAt(c).getHeight());
                    }
                    else phone.tap(step);
                }
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
            for (BackendStandIn.Request r : Phone.backend().requests().subList(before, Phone.backend().requests().size())) {
                System.out.println("REQ " + r.method + " " + r.path + " " + r.fields + " " + (r.body.length() > 300 ? r.body.substring(0, 300) : r.body));
            }
            for (int i = 0; i < 6 && !phone.screen().contains("#tv_title \"Dashboard\""); i++) {
                try {
                    phone.back();
                } catch (Throwable t) {
                    t.printStackTrace(System.out);
                }
            }
        }
    }
}
