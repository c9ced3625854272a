/*
 * Registers PhoneBook, a provider that answers every query with the same two-row cursor, as the
 * device's contacts and grants READ_CONTACTS. It then drives the add-patient form from My patients
 * through the contacts picker. Home.await waits on each screen change or text, with Screen.lay
 * laying views out so their texts can be read. After the invite is sent, the test checks the
 * screen list, then asks the server through the app's ApiInterface. A finally block removes every
 * patient found, so the added contact does not stay among the doctor's patients.
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.AttachPatientToOrderFragment;
import com.fenmetor.livia.view.fragment.ContactsFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * From "my patients" the doctor adds a patient picked from the phone book: the contact's name and number fill
 * the form, and on "add" the server lists the new patient as the doctor's.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPatientFromContactsTest {

    /** The device's phone book, as the system's contacts provider answers for phone numbers. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Returning true reports that the provider loaded.
         */
        @Override public boolean onCreate() { return true; }

        /**
         * Every query gets the same rows whatever its uri, projection, selection or order, so the
         * picker always sees both contacts.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns are named by the Phone constants. The photo column is null in both rows.
            MatrixCursor c = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI});
            c.addRow(new Object[]{"Halima Chebet", "+254 733 555 101", null});
            c.addRow(new Object[]{"Wambui Njoroge", "+254 722 333 444", null});
            return c;
        }

        /**
         * The type and write methods do nothing, because the test only reads the phone book.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorAddsAPatientFromThePhoneBook() throws Exception {
        // Registered under the contacts authority before the activity opens, so contact queries
        // resolve to PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Granting the permission up front means the app is allowed to read contacts without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity screen = Home.open();
        Home.home(screen).getView().findViewById(R.id.mi_my_patients).performClick();
        Home.await(() -> Screen.top(screen) instanceof MyPatientsFragment);
        View patients = Screen.top(screen).getView();
        Screen.click(patients, R.id.btn_add);
        Home.await(() -> Screen.top(screen) instanceof AttachPatientToOrderFragment);
        View form = Screen.top(screen).getView();

        Screen.click(form, R.id.v_open_contacts);
        Home.await(() -> Screen.top(screen) instanceof ContactsFragment);
        View book = Screen.top(screen).getView();
        // The picker is laid out again on each check until the wanted contact's row shows.
        Home.await(() -> { Screen.lay(book); return Screen.texts(book).contains("Wambui Njoroge"); });
        Screen.tapRow(book, "Wambui Njoroge");

        Home.await(() -> Screen.top(screen) instanceof AttachPatientToOrderFragment);
        // the contact's name and number (without the country code, which the spinner takes) fill the form
        Home.await(() -> { Screen.lay(form); return Screen.texts(form).contains("722 33 34 44"); });
        // First and last name are checked separately, since the form shows them as separate texts.
        assertEquals(true, Screen.texts(form).contains("Wambui"));
        assertEquals(true, Screen.texts(form).contains("Njoroge"));
        Screen.click(form, R.id.btn_send_invite);

        Home.await(() -> Screen.top(screen) instanceof MyPatientsFragment);
        // patients is the My patients view kept from before the form opened; the test expects that
        // same view back on top.
        RecyclerView list = patients.findViewById(R.id.rv_items);
        Home.await(() -> { Screen.lay(list); return Screen.texts(list).contains("Wambui Njoroge"); });
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // Asks the server for the first 20 of the doctor's patients matching the surname; exactly
        // one is expected.
        List<CustomerDTO> found = api.getMyPatients(0, 20, "Njoroge", null).toBlocking().single().getItems();
        try {
            assertEquals(1, found.size());
        } finally {
            // Removes each found patient by id even when the count is wrong, so a rerun does not
            // start with them.
            for (CustomerDTO p : found) api.removeMyPatient(CustomerDTO.MAP.call(p).id()).toBlocking().single();
        }
    }
}
