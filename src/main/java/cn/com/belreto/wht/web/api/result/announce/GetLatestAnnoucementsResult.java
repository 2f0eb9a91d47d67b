/*
 * Typed envelope whose data is a list of announcement entries; all three constructors pass
 * straight to ApiDataResult, so the list form marks success and the message form marks failure
 * with null data.
 */
package cn.com.belreto.wht.web.api.result.announce;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.announce.AnnouncementListVO;

import java.util.List;

public class GetLatestAnnoucementsResult extends ApiDataResult<List<AnnouncementListVO>> {

    public GetLatestAnnoucementsResult(boolean isSuccess, List<AnnouncementListVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetLatestAnnoucementsResult(List<AnnouncementListVO> data) {
        super(data);
    }

    public GetLatestAnnoucementsResult(String message) {
        super(message);
    }
}
