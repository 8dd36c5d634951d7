package co.brivedex.azhmanteb.Models.order;

/**
 * Body of shop/orders/create. No screen of this app builds a shop order, so it declares no
 * fields of its own and is sent as an empty JSON object.
 */
public class OrderCreateRequest {
}
