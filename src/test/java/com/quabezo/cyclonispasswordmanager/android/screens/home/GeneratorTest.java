/*
 * Drives the home's password generator. It picks numbers only and a length one key step below 16,
 * then generates twice. It checks the length and the characters, the copy to the clipboard with
 * its toast, and the two-entry history the API keeps. It then restores the first password from the
 * history dialog and copies it with the button. The helpers generator, password and pick all read
 * the view tree that generator() returns, or the latest dialog. With an ended licence, generating
 * leaves the field empty and the history empty.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home;

import static com.quabezo.cyclonispasswordmanager.android.screens.home.HomeScreens.*;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.all;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.await;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.quabezo.api.models.Password;
import com.quabezo.cyclonispasswordmanager.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The password generator with the chosen length and characters, its history and copy. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorTest {

    /**
     * Opens the tab and returns the displayed screen's view. That view belongs to the primary
     * navigation fragment inside the container's child fragment manager, not to the container
     * fragment itself.
     */
    private static View generator(HomeActivity home) {
        home.findViewById(R.id.generator_fragment).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.generator_fragment, nav(home, R.id.container).getCurrentDestination().getId());
        return home.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager()
                .getPrimaryNavigationFragment().getView();
    }

    private static String password(View screen) {
        // The password is always the first EditText found under the screen, and the type field is
        // the second.
        return all(screen, EditText.class).get(0).getText().toString();
    }

    /**
     * row is used both as the child index and as the adapter position. That matches only while the
     * list is scrolled to its top, which a short dialog list is.
     */
    private static void pick(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aGeneratedPasswordHasTheChosenLengthAndCharactersAndIsKeptAndCopied() throws Exception {
        account(20);
        HomeActivity home = start().get();
        View screen = generator(home);
        // Numbers only, shorter than the default of 16 by one step of the length bar.
        text(screen, home.getString(R.string.home_password_generator_type_letters_numbers_symbols)).performClick();
        ShadowLooper.idleMainLooper();
        pick(2);
        assertEquals(home.getString(R.string.home_password_generator_type_numbers_only),
                all(screen, EditText.class).get(1).getText().toString());
        SeekBar length = all(screen, SeekBar.class).get(0);
        // A DPAD_LEFT press lowers the bar by one key increment. With an increment of 1 the
        // expected length is 16 - 1 = 15, and the test treats the bar's progress as the length.
        int expected = 16 - length.getKeyProgressIncrement();
        length.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));

        text(screen, home.getString(R.string.home_password_generator_button_generate)).performClick();
        // Generation finishes asynchronously, so the test waits until the field is filled.
        await(() -> !password(screen).isEmpty());
        String first = password(screen);
        assertEquals(expected, first.length());
        assertTrue(first, first.matches("[0-9]+"));
        ClipboardManager clipboard = home.getSystemService(ClipboardManager.class);
        // A generated password is copied right away, with the copied toast, and no copy press is
        // needed.
        assertEquals(first, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.common_value_copied_text), ShadowToast.getTextOfLatestToast());

        text(screen, home.getString(R.string.home_password_generator_button_generate)).performClick();
        // Waiting for a different value shows that the second generation finished. The history of
        // up to 5 then holds two entries, the newest at index 0.
        await(() -> !password(screen).equals(first));
        List<Password> history = app().api.passwords().generatedPasswordHistory(token(), 5);
        assertEquals(2, history.size());
        assertEquals(password(screen), history.get(0).password);

        // The history offers both; picking the first one shows it again, and copy copies it.
        all(screen, EditText.class).get(0).performClick();
        ShadowLooper.idleMainLooper();
        pick(1);
        assertEquals(first, password(screen));
        // Clearing the clipboard first means the assertion below proves that the copy button wrote
        // it.
        clipboard.setText("");
        text(screen, home.getString(R.string.home_password_generator_button_copy)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(first, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anEndedLicenceGeneratesNothing() throws Exception {
        account(-1);
        HomeActivity home = start().get();
        View screen = generator(home);
        text(screen, home.getString(R.string.home_password_generator_button_generate)).performClick();
        // settle() lets pending work run out, since await cannot wait for something that never
        // happens.
        settle();
        assertEquals("", password(screen));
        assertEquals(0, app().api.passwords().generatedPasswordHistory(token(), 5).size());
    }
}
