package co.brivedex.azhmanteb.data.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of payment/wallet/charge: the amount to add to the wallet and the token of the payment
 * gateway chosen for it (the bank's id, as in PaymentRequest).
 */
public class WalletChargeRequest {

    @SerializedName("amount")
    @Expose
    private int amount;
    @SerializedName("token")
    @Expose
    private String token;

    public WalletChargeRequest(int amount, String token) {
        this.amount = amount;
        this.token = token;
    }
}
