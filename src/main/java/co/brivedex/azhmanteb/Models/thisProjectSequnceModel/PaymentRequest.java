package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of payment/pay/request/{request_id}: the payment type code, the token (empty when the type
 * needs none) and, only when a discount was applied, the discount code. A null discount code is
 * left out of the body.
 */
public class PaymentRequest {

    @SerializedName("payment_type")
    @Expose
    private int payment_type;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("discount_code")
    @Expose
    private String discount_code;

    private PaymentRequest(int payment_type, String token, String discount_code) {
        this.payment_type = payment_type;
        this.token = token;
        this.discount_code = discount_code;
    }

    public static PaymentRequest create(int payment_type, String token) {
        return new PaymentRequest(payment_type, token, null);
    }

    public static PaymentRequest create(int payment_type, String token, String discount_code) {
        return new PaymentRequest(payment_type, token, discount_code);
    }
}
