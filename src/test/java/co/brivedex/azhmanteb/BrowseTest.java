/*
 * Drives the browsing screens of MainActivity under Robolectric against a local backend that is
 * started fresh for each test. Each test waits for texts to appear, taps or clicks views, and then
 * asserts which fragment is shown, which activity was started and what the views read. The helpers
 * search only the visible fragment's view tree, and each action is followed by Screens.idle so
 * that transactions and responses settle before the next check.
 */
package co.brivedex.azhmanteb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.brivedex.azhmanteb.Core.customViews.CustomWebViewClient;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListActivity;
import co.brivedex.azhmanteb.features.fragments.detailServices.DetailServiceFragment;
import co.brivedex.azhmanteb.features.fragments.home.HomeFragment;
import co.brivedex.azhmanteb.features.fragments.numberOfService.NumberOfServiceFragment;
import co.brivedex.azhmanteb.features.fragments.otherServiceList.OtherServiceListFragment;
import co.brivedex.azhmanteb.features.fragments.search.SearchFragment;
import co.brivedex.azhmanteb.features.fragments.selectGender.SelectGenderFragment;
import co.brivedex.azhmanteb.features.fragments.selectTime.SelectTimeFragment;
import co.brivedex.azhmanteb.features.fragments.service.ServiceFragment;
import co.brivedex.azhmanteb.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Services;
import co.brivedex.azhmanteb.adapter.ServicesAdapter;
import co.brivedex.keetcars.R;
import co.brivedex.standin.BackendStandIn;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home, categories, a category's services, a service's detail and search, run as a user runs
 * them inside MainActivity against the backend stand-in; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Appended to PriceFormatter output to build the expected price strings, so the currency word
     * the screens use must match it exactly.
     */
    private static final String TOMAN = " تومان";
    private BackendStandIn backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // A fresh backend and main screen, signed in as Screens.USER, for each test keep changes
        // such as setRequestStatus from leaking into other tests.
        backend = Screens.startBackend();
        main = Screens.mainScreen(backend, Screens.USER);
    }

    @After
    public void tearDown() throws Exception {
        Screens.stop(backend);
    }

    private Fragment shown() {
        // Returns the first visible fragment in the manager's list, or null when none is visible,
        // in which case view and text fail with a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    private View view(int id) {
        return shown().requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString().trim();
    }

    private void waitFor(String... texts) throws InterruptedException {
        // Polls until every given text is shown at the same time; a single missing text keeps it
        // waiting.
        Screens.idleUntil(() -> {
            for (String text : texts) if (!Screens.shows(main, text)) return false;
            return true;
        });
    }

    /** Taps the row that shows the text, as a finger would: the nearest view that takes clicks. */
    private void tap(String text) {
        List<View> found = new ArrayList<>();
        // Matches are gathered in depth-first layout order and the first one is used, so among
        // duplicate texts the one met first in the tree wins.
        find(shown().requireView(), text, found);
        if (found.isEmpty()) throw new AssertionError("no \"" + text + "\" on " + Screens.texts(main));
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Idling after the click lets the fragment transaction, and any request it starts, run
        // before the caller checks the screen.
        Screens.idle();
    }

    private static void find(View v, String text, List<View> into) {
        // Hidden subtrees are skipped whole, so text held in a gone or invisible view never
        // matches.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) into.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, into);
    }

    private void click(int id) {
        view(id).performClick();
        Screens.idle();
    }

    private void openDetail(int serviceId, String title) throws InterruptedException {
        main.showFragment(DetailServiceFragment.newInstance(serviceId, ""));
        Screens.idle();
        // Waiting on the title as well as the fragment type ensures the detail response has
        // arrived; an earlier detail fragment could match the type alone.
        Screens.idleUntil(() -> shown() instanceof DetailServiceFragment && title.equals(text(R.id.txtProductTitle)));
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void homeShowsSliderCategoriesSpecialsAndLastRequestRefreshesAndOpensItsLinks() throws Exception {
        HomeFragment home = (HomeFragment) shown();
        // The home screen fills from several responses, so the slider, category, special-service
        // and latest-request texts are all awaited together.
        waitFor("نظافت منزل با ۱۵٪ تخفیف", "نظافت عمومی منزل", "شست‌وشوی مبل در محل",
                "نظافت و شست‌وشو", "تعمیر لوازم خانگی", "تاسیسات ساختمان", "باغبانی",
                "شست‌وشوی فرش و مبل", "تاریخ ثبت: 1403/03/10 09:30", "وضعیت: در انتظار تایید");
        // The ViewPager is the slider's first child, and its adapter count is the number of
        // slides.
        ViewPager slides = (ViewPager) ((ViewGroup) view(R.id.slider)).getChildAt(0);
        assertEquals(3, slides.getAdapter().getCount());

        // Changing request 3's status on the backend and then refreshing checks that onRefresh
        // fetches the latest request again instead of keeping the first answer.
        backend.setRequestStatus(3, 39);
        home.onRefresh();
        waitFor("وضعیت: تایید شده");
        // a latest request whose category is gone still shows, without a title
        backend.request(3).categoryId = 0;
        home.onRefresh();
        Screens.idleUntil(() -> text(R.id.txtLastReqTitle).isEmpty());

        click(R.id.cvLastReq);
        // The card starts OrderDetailActivity with the request id in the extra named int: request
        // 3 gives 3, while the default 0 would mean no extra was put.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("int", 0));
        click(R.id.txtAllLastReq);
        assertEquals(OrderListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(R.id.lytSearch);
        assertTrue(shown() instanceof SearchFragment);
        // Back from search must land on home again, or the next click would look for
        // btnAllServices in the wrong fragment.
        main.onBackPressed();
        Screens.idle();
        click(R.id.btnAllServices);
        assertTrue(shown() instanceof OtherServiceListFragment);
    }

    @Test
    public void categoriesOpenTheirSubCategoriesOrTheirServices() throws Exception {
        click(R.id.btnAllServices);
        waitFor("دسته‌بندی خدمات", "نظافت و شست‌وشو", "باغبانی");
        tap("نظافت و شست‌وشو");
        assertTrue(shown() instanceof SubCategoryFragment);
        waitFor("نظافت منزل", "شست‌وشوی فرش و مبل");
        main.onBackPressed();
        Screens.idle();
        tap("باغبانی");
        // A category without children goes straight to ServiceFragment, whose rows show either a
        // formatted price or the agreed-price text.
        assertTrue(shown() instanceof ServiceFragment);
        waitFor("هرس درختان", "150,000", "طراحی و اجرای فضای سبز", "توافقی");
    }

    @Test
    public void aCategorysServicesOpenTheirDetailAndNextGoesToTimeWithTheFirstServicesGender() throws Exception {
        waitFor("تعمیر لوازم خانگی");
        tap("تعمیر لوازم خانگی");
        waitFor("یخچال و فریزر");
        tap("یخچال و فریزر");
        waitFor("سرویس و شارژ گاز یخچال", "450,000");
        tap("سرویس و شارژ گاز یخچال");
        Screens.idleUntil(() -> shown() instanceof DetailServiceFragment && "سرویس و شارژ گاز یخچال".equals(text(R.id.txtProductTitle)));
        main.onBackPressed();
        Screens.idle();
        // With the detail closed, Next on the services list goes to the time screen, and the
        // expected int argument, 1, is the first listed service's gender.
        click(R.id.layoutNext);
        assertTrue(shown() instanceof SelectTimeFragment);
        assertEquals(1, shown().requireArguments().getInt("int"));
    }

    @Test
    public void aServicesDetailShowsItsPricesDescriptionSubServicesAndImagesAndNextFollowsItsFlags() throws Exception {
        openDetail(101, "نظافت عمومی منزل");
        // Worked example for service 101: the price 102000 is formatted, followed by the currency
        // word and the per-hour suffix.
        assertEquals(PriceFormatter.format("102000") + TOMAN + " به ازای هر ساعت", text(R.id.txtDesc));
        // Percentage discounts read as the percent sign, the number and the discount word, and the
        // three badges show 15, 15 and 10 for this service.
        assertEquals("%15 تخفیف", text(R.id.txtOffPercent));
        assertEquals("%15 تخفیف", text(R.id.txtAuthenticationPercent));
        assertEquals("%10 تخفیف", text(R.id.txtNormalPercent));
        assertEquals(PriceFormatter.format("30000") + TOMAN, text(R.id.txtTransportationPrice));
        waitFor("در محل مشتری", "گردگیری و جاروکشی", "نظافت آشپزخانه", "شست‌وشوی سرویس بهداشتی");
        WebView web = (WebView) view(R.id.webview);
        // The description goes through the WebView, so the test checks both the client the WebView
        // was given and that its last loaded data contains the description text.
        assertTrue(shadowOf(web).getWebViewClient() instanceof CustomWebViewClient);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("نظافت کامل منزل"));
        ViewPager slides = (ViewPager) ((ViewGroup) view(R.id.slider)).getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
        ((DetailServiceFragment) shown()).onRefresh();
        Screens.idleUntil(() -> view(R.id.layout_loading).getVisibility() == View.GONE);
        assertEquals(2, slides.getAdapter().getCount());

        click(R.id.imgPluse);
        click(R.id.imgPluse);
        click(R.id.imgMinus);
        // Two increments and one decrement leave the count at 1 before Next is pressed.
        assertEquals("1", text(R.id.txtCnts));
        click(R.id.layoutNext);
        // Service 101 leads to gender selection and is stored as the first item of
        // MainActivity.projectSequenceItems.
        assertTrue(shown() instanceof SelectGenderFragment);
        assertEquals(101, MainActivity.projectSequenceItems.get(0).getId());

        openDetail(102, "نظافت شیشه و پنجره");
        click(R.id.imgPluse);
        click(R.id.layoutNext);
        // Service 102 goes to NumberOfServiceFragment instead, so each service's own settings
        // choose the step after the detail.
        assertTrue(shown() instanceof NumberOfServiceFragment);

        openDetail(402, "طراحی و اجرای فضای سبز");
        click(R.id.imgPluse);
        click(R.id.layoutNext);
        // Service 402 goes straight to the time screen and is again stored first in
        // projectSequenceItems.
        assertTrue(shown() instanceof SelectTimeFragment);
        assertEquals(402, MainActivity.projectSequenceItems.get(0).getId());
    }

    @Test
    public void searchListsTheMatchingServicesOpensOneAndShowsTheEmptyStateForNoMatch() throws Exception {
        click(R.id.lytSearch);
        TextView search = (TextView) view(R.id.edtSearch);
        search.setText("زیردریایی");
        waitFor("نتیجه‌ای یافت نشد.");
        search.setText("شیشه");
        // Both 40,000 and 32,000 must appear for the match, and the empty-result message must be
        // gone once results arrive.
        waitFor("نظافت شیشه و پنجره", "40,000", "32,000");
        assertTrue(Screens.texts(main).contains("تومان"));
        assertTrue(!Screens.shows(main, "نتیجه‌ای یافت نشد."));
        tap("نظافت شیشه و پنجره");
        Screens.idleUntil(() -> shown() instanceof DetailServiceFragment && "نظافت شیشه و پنجره".equals(text(R.id.txtProductTitle)));
        main.onBackPressed();
        Screens.idle();
        // Back from the detail returns to HomeFragment, not to the search screen it was opened
        // from.
        assertTrue(shown() instanceof HomeFragment);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void amountDiscountsAndAgreedPricesReadAsPriceFormatterFormatsThem() throws Exception {
        openDetail(102, "نظافت شیشه و پنجره");
        // Service 102 has amount discounts: each badge shows the formatted amount, the currency
        // word and the discount word, for example 8000 where 101 showed a percentage.
        assertEquals(PriceFormatter.format("32000") + TOMAN + " به ازای هر عدد", text(R.id.txtDesc));
        assertEquals(PriceFormatter.format("8000") + TOMAN + " تخفیف", text(R.id.txtOffPercent));
        assertEquals(PriceFormatter.format("8000") + TOMAN + " تخفیف", text(R.id.txtAuthenticationPercent));
        assertEquals(PriceFormatter.format("5000") + TOMAN + " تخفیف", text(R.id.txtNormalPercent));

        openDetail(103, "نظافت پس از بازسازی");
        // Service 103 has no fixed price, so the description shows only the agreed-price text and
        // the sub-service card is hidden.
        assertEquals("توافقی", text(R.id.txtDesc));
        assertEquals(View.GONE, view(R.id.cvSubService).getVisibility());

        // a services row that showed a service without a price shows the agreement of the next
        main.showFragment(ServiceFragment.newInstance(new Gson().fromJson("{\"id\":4}", Category.Results.class)));
        waitFor("هرس درختان");
        ServicesAdapter rows = (ServicesAdapter) ((RecyclerView) view(R.id.rvServices)).getAdapter();
        // setServices swaps the rows in place, so price_calculate_method 1 and then 2 checks that
        // the second bind writes the agreed text instead of keeping the first row's state.
        rows.setServices(Collections.singletonList(new Gson().fromJson("{\"id\":1,\"title\":\"بی‌بها\",\"price_calculate_method\":1}", Services.Results.class)));
        waitFor("بی‌بها");
        rows.setServices(Collections.singletonList(new Gson().fromJson("{\"id\":2,\"title\":\"به توافق\",\"price_calculate_method\":2}", Services.Results.class)));
        waitFor("به توافق", "توافقی");
    }

    @Test
    public void aRefusalShowsTheServersMessageAndAFailureTheServerError() throws Exception {
        Category.Results gone = new Category.Results();
        gone.setId(999);
        gone.setTitle("حذف‌شده");
        main.showFragment(ServiceFragment.newInstance(gone));
        // Screens.message waits for a message on screen; for an unknown category the backend
        // answers without success and the server's own text is shown.
        Screens.message(main, "این دسته‌بندی پیدا نشد.");
        main.showFragment(DetailServiceFragment.newInstance(999, ""));
        Screens.message(main, "این خدمت پیدا نشد.");

        // Stopping the backend makes the search request fail outright, which must show the app's
        // server-error string instead.
        backend.stop();
        main.showFragment(new SearchFragment());
        Screens.idle();
        ((TextView) view(R.id.edtSearch)).setText("شیشه");
        waitFor(main.getString(R.string.serverErorr));
    }
}
