package co.brivedex.azhmanteb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.features.activities.address.edit.NewAddressActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.azhmanteb.features.fragments.detailServices.DetailServiceFragment;
import co.brivedex.azhmanteb.features.fragments.home.HomeFragment;
import co.brivedex.azhmanteb.features.fragments.numberOfService.NumberOfServiceFragment;
import co.brivedex.azhmanteb.features.fragments.selectAddress.SelectAddressFragment;
import co.brivedex.azhmanteb.features.fragments.selectGender.SelectGenderFragment;
import co.brivedex.azhmanteb.features.fragments.selectServitor.SelectServitorFragment;
import co.brivedex.keetcars.R;
import co.brivedex.standin.BackendStandIn;
import co.brivedex.standin.Store;

import io.reactivex.plugins.RxJavaPlugins;

import ir.smartlab.persiandatepicker.PersianDatePicker;
import ir.smartlab.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Ordering a service from its detail inside the main screen, as a user runs it against the backend
 * stand-in: count, gender, time, place, address (pick, add, edit), provider and the request.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private BackendStandIn backend;
    private MainActivity main;
    // What reached RxJava's error handler: on a device, a crash.
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
        // Installed before the main screen is built, so errors from its first loads are collected
        // too rather than rethrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        main = Screens.mainScreen(backend, Screens.USER);
    }

    @After
    public void tearDown() throws Exception {
        // Restores RxJava's default error handling so this test's list does not catch errors from
        // later tests.
        RxJavaPlugins.reset();
        Screens.stop(backend);
    }

    /**
     * Keeps the last visible fragment in manager order, that is the latest-added visible one, or
     * null when none is visible.
     */
    private Fragment shown() {
        Fragment top = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) top = f;
        return top;
    }

    private <V extends View> V view(int id) {
        // Searches only inside the shown fragment's view, so ids that repeat across steps, such as
        // btn or imgPluse, resolve to the current step.
        return shown().getView().findViewById(id);
    }

    private void tap(int id) {
        view(id).performClick();
        Screens.idle();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Opens a service's detail as the home and service lists push it, and waits for it to load. */
    private void openDetail(int serviceId, String title) throws InterruptedException {
        // The cover path is built from the id; for example 121 gives files/service-121-cover.png.
        // The wait ends once the title appears anywhere in the main screen.
        main.showFragment(DetailServiceFragment.newInstance(serviceId, "files/service-" + serviceId + "-cover.png"));
        Screens.idleUntil(() -> Screens.shows(main, title));
    }

    /** Taps the row of a list that shows the text (or, with part, that view of the row). */
    private static void tapRow(View list, String text, int part) {
        // Walks only the list's current child views, so a row must be laid out to be found. part 0
        // taps the whole row; any other value taps that child view of the matching row.
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (Screens.shows(row, text)) {
                (part == 0 ? row : row.findViewById(part)).performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private void waitForSheet(String text) throws InterruptedException {
        // Requires the dialog to show the text too, so a sheet that has opened but not yet listed
        // its items does not end the wait.
        Screens.idleUntil(() -> Screens.dialog() != null && Screens.shows(Screens.dialog(), text));
    }

    /** Waits for the request sent after the given number and returns it. */
    private Store.Request sent(int before) throws InterruptedException {
        Screens.idleUntil(() -> backend.requests(Screens.USER).size() > before
                && shadowOf(main).peekNextStartedActivity() != null);
        // Exactly one new request; for example, a before of 0 must become 1, which fails on a
        // double submit.
        assertEquals(before + 1, backend.requests(Screens.USER).size());
        return backend.requests(Screens.USER).get(0);
    }

    private String toolbarTitle() {
        return ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void aServiceIsOrderedWithCountGenderTimePlaceAddressAndProvider() throws Exception {
        int before = backend.requests(Screens.USER).size();
        openDetail(121, "شست‌وشوی مبل در محل");
        tap(R.id.imgPluse);
        tap(R.id.layoutNext);

        assertTrue(shown() instanceof NumberOfServiceFragment);
        tap(R.id.imgPluse);
        // The detail's count of 1 carries into the count step, and one more tap makes 2; 2 ×
        // 54,000 gives 108,000.
        assertEquals("2", text(R.id.txtCnts));
        assertEquals("108,000 تومان", text(R.id.txtTotalPrice));
        tap(R.id.btn);

        assertTrue(shown() instanceof SelectGenderFragment);
        tap(R.id.rbWoman);
        tap(R.id.btn);

        assertEquals(main.getString(R.string.selectTime), toolbarTitle());
        tap(R.id.rbTime);
        tap(R.id.layoutDate);
        PersianCalendar date = new PersianCalendar();
        // One Persian year after the current one, on month 2 day 15, so the day is in the future
        // whatever day the test runs. The expected text has no zero padding, as in year/2/15.
        date.setPersianDate(date.getPersianYear() + 1, 2, 15);
        String day = date.getPersianYear() + "/2/15";
        ((PersianDatePicker) Screens.dialog().findViewById(R.id.datePicker)).setDisplayPersianDate(date);
        Screens.click(Screens.dialog(), main.getString(R.string.ok));
        assertEquals(day, text(R.id.txtDatee));
        tap(R.id.layoutTime);
        // The time dialog takes hour and minute as typed text, and the step shows them joined as
        // 10:30.
        View clock = Screens.dialog();
        ((EditText) clock.findViewById(R.id.edtHour)).setText("10");
        ((EditText) clock.findViewById(R.id.edtMin)).setText("30");
        Screens.click(clock, main.getString(R.string.dialogOk));
        assertEquals("10:30", text(R.id.txtTime));
        tap(R.id.btn);

        // the service is done at the customer's place only: that is chosen, with the travel cost
        assertEquals(main.getString(R.string.serviceLocation), toolbarTitle());
        assertTrue(((RadioButton) view(R.id.rbCustomer)).isChecked());
        assertFalse(view(R.id.rbProvider).isEnabled());
        assertEquals("40,000 تومان", text(R.id.txtTransportationPrice));
        tap(R.id.btn);

        Screens.idleUntil(() -> Screens.shows(main, "محل کار"));
        tapRow(view(R.id.rvAddrees), "محل کار", 0);
        tap(R.id.layoutBtn);

        Screens.idleUntil(() -> Screens.shows(main, "فرش و مبل درخشان"));
        assertTrue(Screens.shows(main, "خدمات نظافتی پاکان"));
        // a second choice, tapped on its row beside the radio button, replaces the first
        tapRow(view(R.id.rvServitors), "خدمات نظافتی پاکان", R.id.radioButton);
        tapRow(view(R.id.rvServitors), "فرش و مبل درخشان", 0);
        tap(R.id.btn);

        Store.Request request = sent(before);
        // How choices map into the request: the woman option is gender 2 and the set-time option
        // is now 0. The customer's place is location 1, the chosen address has id 2 and the chosen
        // provider has id 3.
        assertEquals(121, request.serviceId);
        assertEquals(1, request.items.size());
        assertEquals(121, request.items.get(0).id);
        assertEquals(2, request.items.get(0).count);
        assertEquals(2, request.servitorGender);
        assertEquals(0, request.now);
        assertEquals(day, request.date);
        assertEquals("10:30", request.time);
        assertEquals(1, request.serviceLocation);
        assertEquals(2, request.addressId);
        assertEquals("محل کار", request.address.title);
        assertEquals(3, request.providerId);
        // the navigation is back at home and the new request's detail opens
        assertTrue(shown() instanceof HomeFragment);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started detail gets the new request's id under the extra key int.
        assertEquals(request.id, detail.getIntExtra("int", 0));
        // The static item list is emptied once the request is sent, so the next order starts
        // without this one's items.
        assertTrue(MainActivity.projectSequenceItems.isEmpty());
    }

    @Test
    public void anAddressIsAddedAndEditedFromTheAddressStep() throws Exception {
        // the order in progress as the detail leaves it, and the address step as the place step pushes it
        MainActivity.projectSequenceItems.add(new ProjectSequenceModel.ProjectSequenceItem(121, 1));
        // The steps read the items through the static projectSequence, so the list must be set on
        // it before the address step opens.
        MainActivity.projectSequence.setItems(MainActivity.projectSequenceItems);
        main.showFragment(new SelectAddressFragment());
        Screens.idleUntil(() -> Screens.shows(main, "محل کار"));
        // Going on before picking an address shows the selectAddressFirst message instead of
        // moving to the providers.
        tap(R.id.layoutBtn);
        Screens.idleUntil(() -> Screens.shows(main, main.getString(R.string.selectAddressFirst)));

        // on to the providers and back again, to add an address
        tapRow(view(R.id.rvAddrees), "خانه", 0);
        tap(R.id.layoutBtn);
        Screens.idleUntil(() -> Screens.shows(main, "فرش و مبل درخشان"));
        // The toolbar menu button on the provider step goes back one step, as the next assertion
        // checks.
        main.findViewById(R.id.toolbar_menu).performClick();
        Screens.idle();
        assertTrue(shown() instanceof SelectAddressFragment);

        Screens.click(main, main.getString(R.string.lblAddNewAddress));
        // follow takes the activity the main screen started from the add-address label.
        Activity form = Screens.follow(main);
        assertTrue(form instanceof NewAddressActivity);
        type(form, R.id.edtAddressTitle, "خانهٔ مادر");
        type(form, R.id.edtAddress, "خیابان چهارباغ، پلاک ۵");
        form.findViewById(R.id.txtProvince).performClick();
        // Each sheet is waited for by an item that only it lists. The province and city sheets
        // both hold the same name, which is picked once from each.
        waitForSheet("خراسان رضوی");
        Screens.click(Screens.dialog(), "اصفهان");
        form.findViewById(R.id.txtCity).performClick();
        waitForSheet("کاشان");
        Screens.click(Screens.dialog(), "اصفهان");
        form.findViewById(R.id.txtRegion).performClick();
        waitForSheet("منطقه ۵");
        Screens.click(Screens.dialog(), "منطقه ۵");
        form.findViewById(R.id.btnSaveAddress).performClick();
        Screens.idleUntil(form::isFinishing);

        Screens.idleUntil(() -> Screens.shows(main, "خانهٔ مادر"));
        // The row sums up the place as province, city and region joined with commas.
        assertTrue(Screens.shows(main, "اصفهان، اصفهان، منطقه ۵"));
        List<Store.Address> saved = backend.addresses(Screens.USER);
        // The user held two addresses before this one, so the new one is third, at index 2,
        // carrying the ids of the chosen province, city and region.
        assertEquals(3, saved.size());
        Store.Address added = saved.get(2);
        assertEquals("خانهٔ مادر", added.title);
        assertEquals("خیابان چهارباغ، پلاک ۵", added.address);
        assertEquals(2, added.provinceId);
        assertEquals(3, added.cityId);
        assertEquals(5, added.regionId);

        // The tap lands on the edit button inside the row, not on the row, so the form opens as an
        // edit that already shows the saved region.
        tapRow(view(R.id.rvAddrees), "خانهٔ مادر", R.id.btnEditAddress);
        Activity edit = Screens.follow(main);
        assertTrue(Screens.shows(edit, main.getString(R.string.addrEditTitle)));
        assertTrue(Screens.shows(edit, "منطقه ۵"));
        type(edit, R.id.edtAddressTitle, "خانهٔ پدری");
        edit.findViewById(R.id.btnSaveAddress).performClick();
        Screens.idleUntil(edit::isFinishing);
        Screens.idleUntil(() -> Screens.shows(main, "خانهٔ پدری"));
        saved = backend.addresses(Screens.USER);
        // Editing keeps three addresses and the same id, so the address is updated in place; the
        // region, left untouched, stays 5.
        assertEquals(3, saved.size());
        assertEquals(added.id, saved.get(2).id);
        assertEquals("خانهٔ پدری", saved.get(2).title);
        assertEquals(5, saved.get(2).regionId);
        // The collected errors go in the failure message so a failure shows what RxJava reported.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void theCountStaysWithinItsLimitsAndTheServiceSaysWhichStepFollows() throws Exception {
        openDetail(121, "شست‌وشوی مبل در محل");
        // Minus at zero leaves zero, and the next button shows only while the count is above zero.
        tap(R.id.imgMinus);
        assertEquals("0", text(R.id.txtCnts));
        assertFalse(view(R.id.layoutNext).isShown());
        tap(R.id.imgPluse);
        assertEquals("1", text(R.id.txtCnts));
        assertTrue(view(R.id.layoutNext).isShown());
        tap(R.id.imgMinus);
        assertFalse(view(R.id.layoutNext).isShown());
        tap(R.id.imgPluse);
        // counted in pieces, several at once: the count step
        tap(R.id.layoutNext);
        assertTrue(shown() instanceof NumberOfServiceFragment);
        // In the count step the floor is 1: minus from 1 leaves 1 at 54,000. Two plus taps make 3,
        // and 3 × 54,000 = 162,000.
        tap(R.id.imgMinus);
        assertEquals("1", text(R.id.txtCnts));
        assertEquals("54,000 تومان", text(R.id.txtTotalPrice));
        tap(R.id.imgPluse);
        tap(R.id.imgPluse);
        assertEquals("3", text(R.id.txtCnts));
        assertEquals("162,000 تومان", text(R.id.txtTotalPrice));

        // one at a time, for a man: straight to the gender step, which offers only a man
        openDetail(211, "سرویس و شارژ گاز یخچال");
        tap(R.id.imgPluse);
        tap(R.id.layoutNext);
        assertTrue(shown() instanceof SelectGenderFragment);
        assertTrue(((RadioButton) view(R.id.rbMan)).isChecked());
        assertFalse(view(R.id.rbWoman).isShown());
        assertFalse(view(R.id.rbNoMatter).isShown());
    }

    @Test
    public void eachStepRefusesToGoOnWithoutItsChoiceAndTheRequestCarriesWhatWasChosen() throws Exception {
        int before = backend.requests(Screens.USER).size();
        openDetail(122, "قالیشویی");
        tap(R.id.imgPluse);
        tap(R.id.layoutNext);
        // After the detail, service 122 shows the gender step, where the no-preference option is
        // picked.
        tap(R.id.rbNoMatter);
        tap(R.id.btn);

        // With neither time option picked, the step shows the selectTimeErrors message. Picking a
        // set time without a date and time gives the selectTimeError toast instead; only the now
        // option lets the flow go on.
        tap(R.id.btn);
        Screens.message(main, main.getString(R.string.selectTimeErrors));
        tap(R.id.rbTime);
        tap(R.id.btn);
        assertEquals(main.getString(R.string.selectTimeError), ShadowToast.getTextOfLatestToast());
        tap(R.id.rbNow);
        tap(R.id.btn);

        // done at either place: nothing is chosen for the user
        assertFalse(((RadioButton) view(R.id.rbCustomer)).isChecked());
        // With no place picked, the warning shows. Picking the provider's place skips the address
        // step and goes straight to the providers.
        tap(R.id.btn);
        Screens.message(main, main.getString(R.string.selectServiceLocationWarning));
        tap(R.id.rbProvider);
        tap(R.id.btn);

        // at the provider's place no address is asked for
        assertTrue(shown() instanceof SelectServitorFragment);
        Screens.idleUntil(() -> Screens.shows(main, "فرش و مبل درخشان"));
        // With no provider picked, the step shows selectServitorFirst and sends nothing, as the
        // unchanged request count proves. The cbWeSelect box then lets the flow finish with
        // provider id 0.
        tap(R.id.btn);
        Screens.idleUntil(() -> Screens.shows(main, main.getString(R.string.selectServitorFirst)));
        assertEquals(before, backend.requests(Screens.USER).size());
        tap(R.id.cbWeSelect);
        tap(R.id.btn);

        Store.Request request = sent(before);
        // No gender preference arrives as 0, the now option as 1 and the provider's place as 2,
        // with no address.
        assertEquals(122, request.items.get(0).id);
        assertEquals(1, request.items.get(0).count);
        assertEquals(0, request.servitorGender);
        assertEquals(1, request.now);
        assertEquals(2, request.serviceLocation);
        assertEquals(2, request.userType);
        assertEquals(2, request.locationStep);
        assertNull(request.address);
        assertEquals(0, request.providerId);
    }
}
