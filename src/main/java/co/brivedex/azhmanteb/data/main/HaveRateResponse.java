package co.brivedex.azhmanteb.data.main;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;

/**
 * Reply to services/requests/must/have/comment. Only the status fields are read.
 */
public class HaveRateResponse extends BaseResponse {
}
