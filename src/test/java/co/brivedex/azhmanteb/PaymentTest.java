package co.brivedex.azhmanteb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.features.activities.address.PaymentAddress.PaymentActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.azhmanteb.features.activities.wallet.WalletActivity;
import co.brivedex.keetcars.R;
import co.brivedex.standin.BackendStandIn;
import co.brivedex.standin.Store;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying a request (from its order detail) and the wallet (from the profile), run as a user runs
 * them against the backend stand-in; then the rules they rest on. Request 2 of the seeded user
 * waits for payment: 225,000 for the service and 40,000 for transport; the wallet holds 364,000.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Used both as the intent extra and as the key for backend.request, so the screen and the
     * assertions speak of the same request.
     */
    private static final int REQUEST = 2;
    /**
     * A new instance for each test; every balance, status and transaction assertion reads this
     * field.
     */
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

    /** Opens the order detail with the extras of OrderDetailActivity.launch, waits for it, and goes on with its "next" until the wallet balance shows. */
    private PaymentActivity openPayment(String balance) throws Exception {
        // The request id under "int" is the one the detail loads; the two strings go along as
        // launch would pass them.
        Intent intent = new Intent(App.getInstance(), OrderDetailActivity.class)
                .putExtra("int", REQUEST).putExtra("String", "لوله‌کشی").putExtra("String3", "رفع نشتی و لوله‌کشی آب");
        Activity detail = Screens.open(OrderDetailActivity.class, intent);
        // Waiting for the paymentAndNext label means the detail has loaded the request before next
        // is pressed.
        Screens.idleUntil(() -> Screens.shows(detail, detail.getString(R.string.paymentAndNext)));
        detail.findViewById(R.id.layoutNext).performClick();
        // follow returns the activity the detail itself started, so the payment screen is the one
        // launched by next.
        Activity payment = Screens.follow(detail);
        // The balance text differs by test (364,000 as seeded, 244,000 after the extra spend), so
        // the caller says which text marks the screen as loaded.
        Screens.idleUntil(() -> Screens.shows(payment, balance));
        return (PaymentActivity) payment;
    }

    /**
     * Types the code, presses apply and waits for txtGiftCode to show; after a refused code the
     * caller waits for the server's message itself, as the third test does.
     */
    private static void applyCode(Activity payment, String code) throws Exception {
        ((EditText) payment.findViewById(R.id.edtGiftCode)).setText(code);
        Screens.click(payment, payment.getString(R.string.lblApply));
        Screens.idleUntil(() -> payment.findViewById(R.id.txtGiftCode).isShown());
    }

    /** Presses "pay" and chooses the payment type with the given title in the type sheet. */
    private static void chooseType(Activity payment, int title) throws Exception {
        Screens.click(payment, payment.getString(R.string.btn_payment));
        // The type sheet is the current dialog; its row is found by visible title, so the order of
        // rows in the sheet does not matter.
        clickRow(Screens.dialog().findViewById(R.id.rvPaymentTypes), payment.getString(title));
        Screens.idle();
    }

    /**
     * Searches only the rows the RecyclerView has laid out as children, so a row outside the view
     * is not found; the first matching row is clicked, and no match fails with the text in the
     * message.
     */
    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.shows(row, text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Asks the wallet charge sheet shown for the gateway of the first bank; returns the address opened. */
    private static String chargeThroughFirstBank(Activity screen) throws Exception {
        // Pressing pay swaps the sheet for a bank list, so the dialog is fetched again while
        // waiting, and the bank row is clicked by its name.
        Screens.dialog().findViewById(R.id.btnPay).performClick();
        Screens.idleUntil(() -> Screens.dialog() != null && Screens.shows(Screens.dialog(), "بانک ملت"));
        clickRow(Screens.dialog().findViewById(R.id.rvBanks), "بانک ملت");
        // The gateway opens as an ACTION_VIEW intent from the given screen; peek waits without
        // consuming it, then getNext takes it off the queue.
        Screens.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        return gateway.getDataString();
    }

    @Test
    public void aRequestIsPaidFromTheWalletWithADiscountCode() throws Exception {
        // Due is 225,000 + 40,000 = 265,000 against a 364,000 balance, and all four amounts show
        // before any code is applied.
        PaymentActivity payment = openPayment("364,000 تومان");
        List<String> shown = Screens.texts(payment);
        assertTrue(shown.containsAll(java.util.Arrays.asList("225,000 تومان", "40,000 تومان", "265,000 تومان", "364,000 تومان")));

        // On 265,000, OFF10 gives 26,500 off, so 238,500 is due.
        applyCode(payment, "OFF10");
        assertTrue(Screens.shows(payment, "26,500 تومان تخفیف برای شما اعمال شد."));
        assertTrue(Screens.shows(payment, "238,500 تومان"));

        chooseType(payment, R.string.walletPayment);
        // The confirm dialog's first text names the discounted sum, so the reduction carries into
        // the pay step.
        assertEquals("پرداخت مبلغ 238,500 تومان به روش پرداخت از کیف پول انجام شود؟", Screens.texts(Screens.dialog()).get(0));
        Screens.click(Screens.dialog(), payment.getString(R.string.dialogPayOk));
        // The assertions below rely on the payment having completed by the time the payment screen
        // starts the main screen.
        Screens.idleUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);

        assertEquals("پرداخت از کیف پول انجام شد.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        assertTrue(payment.isFinishing());
        // 364,000 − 238,500 = 125,500 remain; the newest transaction is the debit, stored as a
        // negative amount.
        assertEquals(364000 - 238500, backend.walletBalance(Screens.USER));
        // The same status value the last test waits for after its wallet payment.
        assertEquals(47, backend.request(REQUEST).statusCode);
        List<Store.Transaction> transactions = backend.user(Screens.USER).transactions;
        assertEquals(-238500, transactions.get(transactions.size() - 1).amount);
    }

    @Test
    public void theWalletShowsItsTransactionsAndIsChargedThroughABankGateway() throws Exception {
        // Reaches the wallet as a user would: the profile from the toolbar menu, then its wallet
        // row.
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        main.findViewById(R.id.toolbar_menu).performClick();
        Screens.idle();
        main.findViewById(R.id.txtWallet).performClick();
        Activity wallet = Screens.follow(main);
        assertTrue(wallet instanceof WalletActivity);
        // +400,000 is waited for as the sign that the transaction list has loaded.
        Screens.idleUntil(() -> Screens.shows(wallet, "+400,000 تومان"));
        List<String> shown = Screens.texts(wallet);
        // The balance shows above the list, and +300,000 shows above −336,000; the description of
        // a request payment carries its tracking code.
        assertTrue(shown.indexOf("364,000 تومان") < shown.indexOf("+300,000 تومان"));
        assertTrue(shown.indexOf("+300,000 تومان") < shown.indexOf("-336,000 تومان"));
        assertTrue(shown.contains("پرداخت درخواست با کد پیگیری 482913"));

        wallet.findViewById(R.id.btnCharge).performClick();
        Screens.idle();
        ((EditText) Screens.dialog().findViewById(R.id.edtAmount)).setText("50000");
        String gateway = chargeThroughFirstBank(wallet);
        assertTrue(gateway, gateway.startsWith(backend.baseUrl().replace("api/", "gateway/")));
        assertTrue(gateway, gateway.contains("amount=50000"));
        assertEquals(364000, backend.walletBalance(Screens.USER));
    }

    @Test
    public void aWrongCodeShowsTheServerMessageAndAFixedAmountCodeLowersTheAmountDue() throws Exception {
        PaymentActivity payment = openPayment("364,000 تومان");
        // A refused code shows the server's message, leaves the code field editable and shows no
        // old price.
        applyCode(payment, "NOPE");
        Screens.idleUntil(() -> Screens.shows(payment, "کد تخفیف معتبر نیست."));
        assertTrue(payment.findViewById(R.id.edtGiftCode).isEnabled());
        assertFalse(payment.findViewById(R.id.txtOldPrice).isShown());

        applyCode(payment, "WELCOME");
        assertTrue(Screens.shows(payment, "20,000 تومان تخفیف برای شما اعمال شد."));
        assertEquals("245,000 تومان", ((android.widget.TextView) payment.findViewById(R.id.txtTotalPrice)).getText().toString());
        assertFalse(payment.findViewById(R.id.edtGiftCode).isEnabled());
        assertEquals(245000, backend.request(REQUEST).payableAmount());
    }

    @Test
    public void theWalletPaysOnlyWhenItsBalanceCoversTheAmountDueElseItIsChargedWithTheRest() throws Exception {
        // The extra −120,000 transaction lowers the seeded 364,000 balance to 244,000 before any
        // screen loads it.
        Store.Transaction spent = new Store.Transaction();
        spent.amount = -120000;
        spent.createdAt = "1403/03/01 12:00";
        backend.user(Screens.USER).transactions.add(spent);
        // a payment screen left with back takes no part in the payment of the one opened next
        Screens.back(openPayment("244,000 تومان"));
        PaymentActivity payment = openPayment("244,000 تومان");

        // 244,000 does not cover 265,000: the charge sheet offers the 21,000 missing
        chooseType(payment, R.string.walletPayment);
        // Advances the main looper's clock by 60 ms so that a delayed post filling the sheet can
        // run; plain idling runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        // 265,000 − 244,000 = 21,000, filled in for the user as the missing part.
        assertEquals("21000", ((EditText) Screens.dialog().findViewById(R.id.edtAmount)).getText().toString());
        assertTrue(chargeThroughFirstBank(payment).contains("amount=21000"));
        // Opening the gateway does not pay the request: its status is 42, not the 47 seen after a
        // wallet payment.
        assertEquals(42, backend.request(REQUEST).statusCode);

        // with OFF10 the 238,500 due is covered
        applyCode(payment, "OFF10");
        // 238,500 ≤ 244,000, so this time the wallet pays directly and confirmation is pressed.
        chooseType(payment, R.string.walletPayment);
        Screens.click(Screens.dialog(), payment.getString(R.string.dialogPayOk));
        Screens.idleUntil(() -> backend.request(REQUEST).statusCode == 47);
        assertEquals(244000 - 238500, backend.walletBalance(Screens.USER));
    }
}
