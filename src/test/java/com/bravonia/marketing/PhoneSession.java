/*
 * Runs the app as an interactive session: each line read from standard input becomes one call on a
 * Phone, and the resulting screen is printed back. The session is a JUnit test so that
 * Robolectric's runner, with native graphics, sets up the Android environment around it. main
 * starts it through JUnitCore. The loop ends on "quit" or at end of input. A command that fails
 * prints its message and the session goes on.
 */
package com.bravonia.marketing;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

/**
 * The README's start command: the app under Robolectric on the backend stand-in, driven by typed
 * commands (one a line): show, tap TARGET [N], type TARGET TEXT, pick TARGET ITEM, swipe TARGET,
 * attach FILE, drawer ITEM, back, allow, location LAT LNG, wait [SECONDS], offline, online,
 * png FILE, quit. TARGET is a view's id name or its text; N picks the N-th view it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneSession {

    public static void main(String[] args) {
        // Exit code 0 when the session test passed, 1 otherwise. A session ended by "quit" or end
        // of input counts as passed.
        System.exit(JUnitCore.runClasses(PhoneSession.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        Phone phone = new Phone();
        // Prints where the backend used by every Phone listens, then the first screen before any
        // command.
        System.out.println("Backend stand-in on " + Phone.backend().address());
        System.out.print(phone.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.print("> ");
        System.out.flush();
        for (String line; (line = in.readLine()) != null; ) {
            // Splits off the first word only, so the rest keeps its inner spaces: "type etTitle
            // Fraction poster" gives "type" and "etTitle Fraction poster". An empty line gives the
            // single word "", which falls into the "show" case.
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "quit":
                        return;
                    case "tap":
                        // Splits only before a number that ends the line. "tap Save 2" gives
                        // target "Save" and view 2. "tap Class 5 - B" does not split, since it
                        // ends in "B". N defaults to 1, the first view.
                        String[] nth = rest.split("\\s+(?=\\d+$)");
                        phone.tap(nth[0], nth.length > 1 ? Integer.parseInt(nth[1]) : 1);
                        break;
                    case "swipe":
                        phone.swipe(rest);
                        break;
                    case "allow":
                        phone.allow();
                        break;
                    case "location":
                        String[] at = rest.split("\\s+");
                        // Only the first two words are used. A missing one throws
                        // ArrayIndexOutOfBoundsException, and a non-number throws
                        // NumberFormatException. Both are caught below.
                        phone.location(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
                        break;
                    case "offline":
                        phone.offline();
                        break;
                    case "online":
                        phone.online();
                        break;
                    case "type":
                        String[] parts = rest.split("\\s+", 2);
                        // The first word is the target and everything after it is the text. With
                        // no text, an empty string is typed.
                        phone.type(parts[0], parts.length > 1 ? parts[1] : "");
                        break;
                    case "pick":
                        String[] choice = rest.split("\\s+", 2);
                        phone.pick(choice[0], choice.length > 1 ? choice[1] : "");
                        break;
                    case "attach":
                        phone.attach(rest);
                        break;
                    case "drawer":
                        phone.drawer(rest);
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "wait":
                        if (rest.isEmpty()) {
                            phone.waitIdle();
                        } else {
                            // Seconds may be fractional: "wait 1.5" becomes 1500 ms. With no
                            // argument, the wait lasts until the app is idle instead.
                            phone.waitFor(Duration.ofMillis((long) (Double.parseDouble(rest) * 1000)));
                        }
                        break;
                    case "png":
                        phone.png(rest);
                        System.out.println("wrote " + rest);
                        break;
                    case "show":
                    case "":
                        break;
                    default:
                        System.out.println("commands: show, tap TARGET [N], type TARGET TEXT, pick TARGET ITEM, swipe TARGET, attach FILE,"
                                + " drawer ITEM, back, allow, location LAT LNG, wait [SECONDS], offline, online, png FILE, quit");
                }
                // Runs after every command that did not throw, unknown ones included, so the usage
                // line is followed by the screen.
                System.out.print(phone.follow().screen());
            } catch (AssertionError | RuntimeException e) {
                // AssertionError is caught too, so a failed lookup such as an unknown TARGET
                // prints "! message" rather than ending the session test.
                System.out.println("! " + e.getMessage());
            }
            System.out.print("> ");
            System.out.flush();
        }
    }
}
