package co.brivedex.azhmanteb.Models.CheckVersionAuthorizationModel;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;

/**
 * Reply to application/start. success is 1 while this app version is accepted; otherwise
 * user_message says why.
 */
public class CheckVersionAuthorizationResponse extends BaseResponse {
}
