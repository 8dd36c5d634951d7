package co.brivedex.azhmanteb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.features.activities.address.PaymentAddress.PaymentActivity;
import co.brivedex.azhmanteb.features.activities.chat.ChatActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListActivity;
import co.brivedex.azhmanteb.features.activities.rate.RateServiceActivity;
import co.brivedex.azhmanteb.features.activities.requestDetail.RequestDetailActivity;
import co.brivedex.azhmanteb.features.fragments.requestList.RequestListFragment;
import co.brivedex.keetcars.R;
import co.brivedex.standin.BackendStandIn;
import co.brivedex.standin.Store;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The orders: the list with its status filter, the order and request details with
 * cancel, the chat about a request and the rating of a finished one, run as a user runs them.
 * The seeded user has request 1 (482913, paid: 47), 2 (517204, awaiting payment: 42) and
 * 3 (630118, new: 38).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Labels of the status filter as the list screens show them; CANCELED is also the status the
     * details show after a cancel. Each is matched exactly after trimming.
     */
    private static final String ALL = "همه درخواست‌ها", AWAITING_PAYMENT = "در انتظار پرداخت", CANCELED = "لغو شده";
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
        Screens.signIn(backend, Screens.USER);
    }

    @After
    public void tearDown() throws Exception {
        Screens.stop(backend);
    }

    /** Taps the shown text, as a finger does: the nearest view under it that takes clicks gets it. */
    private static void tap(Activity screen, String text) {
        // Climbs from the matching view through its parents, because the text often sits inside a
        // row whose container holds the click listener. Views without listeners are passed over.
        for (View view = find(screen.getWindow().getDecorView(), text); view != null; view = (View) view.getParent()) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("nothing to tap at \"" + text + "\"");
    }

    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so text in an invisible or gone branch is never
        // matched.
        if (!view.isShown()) return null;
        // Search is depth-first in child order, and the first view whose trimmed text equals the
        // label wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int rows(Activity screen) {
        // Counts the adapter's items, not the laid-out rows, so rows off screen are included; for
        // example, 13 after the ten extra orders.
        return ((RecyclerView) screen.findViewById(R.id.rvOrders)).getAdapter().getItemCount();
    }

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The order list as the main screen's basket opens it, with ten more requests than the seed's three. */
    private Activity openOrderList() throws Exception {
        // Each orderAgain(3) call adds one request for the user, which brings the total to the 13
        // checked below.
        for (int i = 0; i < 10; i++) backend.orderAgain(3);
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        main.findViewById(R.id.toolbar_basket).performClick();
        Activity list = Screens.follow(main);
        assertTrue(list instanceof OrderListActivity);
        Screens.idleUntil(() -> rows(list) > 0);
        return list;
    }

    private Activity openDetail(int id) throws Exception {
        // The detail reads the id from the int extra, and the three string extras are passed
        // empty. The screen counts as loaded once the request's tracking code, turned into text,
        // appears.
        Intent intent = intent(OrderDetailActivity.class).putExtra("int", id).putExtra("String", "").putExtra("String2", "").putExtra("String3", "");
        Activity detail = Screens.open(OrderDetailActivity.class, intent);
        Screens.idleUntil(() -> Screens.shows(detail, backend.request(id).trackingCode + ""));
        return detail;
    }

    private static String started(Activity from, int view) {
        from.findViewById(view).performClick();
        Screens.idle();
        // getNextStartedActivity removes the intent from the queue, so successive calls each see
        // the activity their own click started.
        Intent next = shadowOf(from).getNextStartedActivity();
        // An implicit intent has no component, so it is described by action and data, such as
        // android.intent.action.DIAL tel:09… for the call button.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    @Test
    public void theOrderListShowsEveryRequestNewestFirstAndFiltersByStatus() throws Exception {
        Activity list = openOrderList();
        assertEquals(13, rows(list));
        assertTrue(Screens.shows(list, ALL));
        List<String> shown = Screens.texts(list);
        // Newest first: the tracking codes of requests 3, 2 and 1 appear in that order among the
        // shown texts.
        assertTrue(shown.indexOf("630118") < shown.indexOf("517204") && shown.indexOf("517204") < shown.indexOf("482913"));

        tap(list, AWAITING_PAYMENT);
        Screens.idleUntil(() -> rows(list) == 1);
        assertTrue(Screens.shows(list, "517204"));
        tap(list, "517204");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row of request 2 passes its id and its service title to the detail.
        assertEquals(2, detail.getIntExtra("int", 0));
        assertEquals("لوله‌کشی", detail.getStringExtra("String"));
    }

    @Test
    public void theRequestListFragmentShowsTheChosenStatusFromTheServer() throws Exception {
        // No extra orders are added here, so the fragment lists only the three seeded requests.
        MainActivity main = Screens.open(MainActivity.class, intent(MainActivity.class));
        main.showFragment(new RequestListFragment());
        Screens.idleUntil(() -> Screens.shows(main, "482913"));
        assertEquals(3, rows(main));
        tap(main, AWAITING_PAYMENT);
        Screens.idleUntil(() -> rows(main) == 1);
        assertTrue(Screens.shows(main, "517204"));
    }

    @Test
    public void theOrderDetailShowsTheRequestHandsOnItsActionsAndCancels() throws Exception {
        Activity payable = openDetail(2);
        for (String text : new String[]{"لوله‌کشی", AWAITING_PAYMENT, "رفع نشتی لوله", "رضا حسینی", "گروه فنی آساتعمیر"})
            assertTrue(text, Screens.shows(payable, text));
        assertEquals(ChatActivity.class.getName(), started(payable, R.id.imgChat));
        assertEquals(PaymentActivity.class.getName(), started(payable, R.id.layoutNext));
        // The call button starts a dial intent for the provider's number rather than a screen.
        assertTrue(started(payable, R.id.imgCall).startsWith("android.intent.action.DIAL tel:09"));

        Activity paid = openDetail(1);
        // Paid request 1 shows its price but no payment button.
        assertTrue(paid.findViewById(R.id.layoutPrice).isShown());
        assertFalse(paid.findViewById(R.id.layoutNext).isShown());

        Activity fresh = openDetail(3);
        assertFalse(fresh.findViewById(R.id.layoutProvider).isShown());
        // The provider is set only after the first load, which showed no provider section.
        backend.request(3).providerId = 3;
        Screens.click(fresh, "لغو سفارش");
        Screens.click(Screens.dialog(), fresh.getString(R.string.yes));
        Screens.idleUntil(() -> Screens.shows(fresh, CANCELED));
        // the reload after the cancel shows the provider that the request has by then
        assertTrue(Screens.shows(fresh, "فرش و مبل درخشان"));
        // Cancelling stores status 41, and the cancel button then hides.
        assertEquals(41, backend.request(3).statusCode);
        assertFalse(fresh.findViewById(R.id.btnReject).isShown());
    }

    @Test
    public void theRequestDetailShowsTheRequestCancelsItAndOpensChatAndPayment() throws Exception {
        Intent intent = intent(RequestDetailActivity.class).putExtra("int", 3).putExtra("String", "شست‌وشوی فرش و مبل");
        Activity fresh = Screens.open(RequestDetailActivity.class, intent);
        Screens.idleUntil(() -> Screens.shows(fresh, "630118"));
        assertTrue(Screens.shows(fresh, "شست‌وشوی مبل در محل"));
        assertFalse(fresh.findViewById(R.id.layoutProvider).isShown());
        backend.request(3).providerId = 3;
        Screens.click(fresh, "لغو درخواست");
        Screens.click(Screens.dialog(), fresh.getString(R.string.yes));
        Screens.idleUntil(() -> Screens.shows(fresh, CANCELED));
        assertTrue(Screens.shows(fresh, "فرش و مبل درخشان"));
        assertEquals(41, backend.request(3).statusCode);

        // Opened with only the id extra; the provider's name showing marks that the screen has
        // loaded.
        Activity payable = Screens.open(RequestDetailActivity.class, intent(RequestDetailActivity.class).putExtra("int", 2));
        Screens.idleUntil(() -> Screens.shows(payable, "رضا حسینی"));
        assertEquals(ChatActivity.class.getName(), started(payable, R.id.imgChat));
        assertEquals(PaymentActivity.class.getName(), started(payable, R.id.btn));
    }

    private Activity openChat() throws Exception {
        // The chat of request 2 starts with one stored message, whose text is waited for.
        Activity chat = Screens.open(ChatActivity.class, intent(ChatActivity.class).putExtra("int", 2).putExtra("String", "رضا حسینی"));
        Screens.idleUntil(() -> Screens.shows(chat, "سلام، کار انجام شد."));
        return chat;
    }

    @Test
    public void theChatShowsTheRequestsMessagesAndSendsOne() throws Exception {
        Activity chat = openChat();
        EditText box = chat.findViewById(R.id.edt_chatbox);
        assertTrue(box.isEnabled() && chat.findViewById(R.id.img_send).isShown());
        box.setText("ساعت چند تشریف می‌آورید؟");
        chat.findViewById(R.id.img_send).performClick();
        Screens.idleUntil(() -> box.getText().toString().isEmpty());
        assertTrue(Screens.shows(chat.findViewById(R.id.reyclerview_message_list), "ساعت چند تشریف می‌آورید؟"));
        List<Store.ChatMessage> stored = backend.requestChat(2);
        // The sent message is stored after the seeded one and marked as the user's own.
        assertEquals(2, stored.size());
        assertTrue(stored.get(1).mine && stored.get(1).message.equals("ساعت چند تشریف می‌آورید؟"));
    }

    @Test
    public void theMainScreensStartOpensTheRatingOfAFinishedRequestWhichIsSentWithItsComment() throws Exception {
        MainActivity main = Screens.launch(backend, Screens.USER);
        // Starting the main screen itself opens the rating screen for request 2, so the test waits
        // for a started activity instead of tapping.
        Screens.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity rate = Screens.follow(main);
        assertTrue(rate instanceof RateServiceActivity);
        assertEquals(2, rate.getIntent().getIntExtra("int", 0));
        Screens.idleUntil(() -> Screens.shows(rate, "وقت‌شناسی"));
        RecyclerView items = rate.findViewById(R.id.rvRates);
        // The rows get 3, 4 and 5 stars in order. The stored rating under key 3 equals the last
        // row's 5.
        for (int i = 0; i < items.getChildCount(); i++)
            ((RatingBar) items.getChildAt(i).findViewById(R.id.rateBar)).setRating(i + 3);
        ((EditText) rate.findViewById(R.id.edtComment)).setText("خوب بود");
        Screens.click(rate, "ثبت امتیاز");
        Screens.idleUntil(rate::isFinishing);
        // On success the screen closes and shows this toast.
        assertEquals("امتیاز شما ثبت شد. از همراهی شما سپاسگزاریم.", ShadowToast.getTextOfLatestToast());
        Store.Request rated = backend.request(2);
        assertEquals(3, rated.ratings.size());
        assertEquals(Integer.valueOf(5), rated.ratings.get(3));
        assertEquals("خوب بود", rated.comment);
    }

    @Test
    public void aFilterShowsEmptyWhenNoneAndKeepsThroughRefresh() throws Exception {
        Activity list = openOrderList();
        // No request has this status, so the list hides and the empty text shows. Switching to
        // awaiting payment brings back one row.
        tap(list, "تایید شده");
        Screens.idleUntil(() -> Screens.shows(list, list.getString(R.string.OrderEmpty)));
        assertFalse(list.findViewById(R.id.rvOrders).isShown());
        tap(list, AWAITING_PAYMENT);
        Screens.idleUntil(() -> rows(list) == 1 && list.findViewById(R.id.rvOrders).isShown());

        // a refresh loads the list again and the chosen status still filters it
        backend.setRequestStatus(3, 42);
        ((OrderListActivity) list).onRefresh();
        Screens.idleUntil(() -> rows(list) == 2);
        tap(list, ALL);
        Screens.idleUntil(() -> rows(list) == 13);
    }

    @Test
    public void onlyNewAndAcceptedRequestsOfferCancel() throws Exception {
        backend.setRequestStatus(1, 39);
        // Each case pairs a request id with whether cancel should show: 3 is new (38), 1 has been
        // set to 39, and 2 awaits payment (42).
        int[][] cases = {{3, 1}, {1, 1}, {2, 0}};
        for (int[] c : cases)
            assertEquals("request " + c[0], c[1] == 1, openDetail(c[0]).findViewById(R.id.btnReject).isShown());
        // Once request 1 is back at 47 (paid), it no longer offers cancel.
        backend.setRequestStatus(1, 47);
        assertFalse(openDetail(1).findViewById(R.id.btnReject).isShown());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        Activity chat = openChat();
        EditText box = chat.findViewById(R.id.edt_chatbox);
        View send = chat.findViewById(R.id.img_send);
        // An empty text and a whitespace-only text both count as empty.
        for (String empty : new String[]{"", "  \n "}) {
            box.setText(empty);
            // Clearing first makes sure the animation checked below is the one this click started.
            send.clearAnimation();
            send.performClick();
            // the button shakes and the phone buzzes instead
            assertTrue(send.getAnimation() != null);
            // The vibration lasts 100 ms. The stored chat keeps its single seeded message, and the
            // box keeps what was typed.
            assertEquals(100, shadowOf((Vibrator) chat.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
            Screens.idle();
            assertEquals(1, backend.requestChat(2).size());
            assertEquals(empty, box.getText().toString());
        }
    }
}
