package co.brivedex.azhmanteb.Models.order;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;

/**
 * Reply to shop/orders/create. Only the status fields are read.
 */
public class OrderCreate extends BaseResponse {
}
