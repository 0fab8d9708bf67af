/*
 * Synchronizes locally stored messages with a MsgV1Resp bundle through three DAOs. System and
 * activity messages are mirrored: local entries whose tiding id is absent from the response are
 * deleted, every received entry is inserted, and an empty or missing list clears the local table.
 * Trade messages are only added, each tagged with the current user's phone number, and are never
 * pruned or cleared here.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgActive;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgSystem;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgTrade;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MsgV1Resp;
import bus.yibin.systech.com.zhigui.dao.MsgActiveDao;
import bus.yibin.systech.com.zhigui.dao.MsgSystemDao;
import bus.yibin.systech.com.zhigui.dao.MsgTradeDao;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;

import java.util.List;

public class TidingsSaver {

    /**
     * 消息存储
     */
    public static void saveTidings(MsgV1Resp msgV1Resp, Context context) {
        // A null bundle leaves all three tables unchanged.
        if (msgV1Resp == null) return;
        MsgSystemDao msgSystemDao = new MsgSystemDao(context);
        MsgActiveDao msgActiveDao = new MsgActiveDao(context);
        MsgTradeDao msgTradeDao = new MsgTradeDao(context);

        //系统消息存储
        if (null != msgV1Resp.getSystemTidings() && msgV1Resp.getSystemTidings().size() > 0) {
            try {
                //删除已删除数据
                List<MsgSystem> list = msgSystemDao.getAll();
                boolean isExist;
                for (MsgSystem msgSystem : list) {
                    isExist = false;
                    // Each local row is checked by a linear scan over the received tiding ids. For
                    // example, local ids A, B, C against response ids B, D delete A and C, and
                    // then B and D are inserted.
                    for (int i = 0; i <= msgV1Resp.getSystemTidings().size() - 1; i++) {
                        if (msgSystem.getTidingId().equals(msgV1Resp.getSystemTidings().get(i).getTidingId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) msgSystemDao.deleteById(msgSystem.getTidingId());
                }
            } catch (Exception e) {
                // An exception while pruning, such as a null local tiding id reaching equals, is
                // only logged; the inserts below still run.
                Logger.error("系统消息业务", e.toString());
            }
            //更新新增数据
            for (MsgSystem msgSystem : msgV1Resp.getSystemTidings()) {
                msgSystemDao.insert(msgSystem);
            }
        } else {
            // An empty or null system list removes every stored system message.
            msgSystemDao.clearAll();
        }

        //活动消息存储
        if (null != msgV1Resp.getActiveTidings() && msgV1Resp.getActiveTidings().size() > 0) {
            try {
                //删除已删除数据
                List<MsgActive> list = msgActiveDao.getAllMessages();
                boolean isExist;
                for (MsgActive msgActive : list) {
                    isExist = false;
                    for (int i = 0; i <= msgV1Resp.getActiveTidings().size() - 1; i++) {
                        if (msgActive.getTidingId().equals(msgV1Resp.getActiveTidings().get(i).getTidingId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) msgActiveDao.deleteMessage(msgActive.getTidingId());
                }
            } catch (Exception e) {
                Logger.error("活动消息业务", e.toString());
            }
            //更新新增数据
            for (MsgActive msgActive : msgV1Resp.getActiveTidings()) {
                msgActiveDao.insertMessage(msgActive);
            }
        } else {
            // An empty or null activity list likewise removes every stored activity message.
            msgActiveDao.deleteAllMessages();
        }

        //交易消息存储
        if (msgV1Resp.getTradeTidings() != null && msgV1Resp.getTradeTidings().size() > 0) {
            // Runs only for a non-empty list, so an empty trade list leaves stored trade messages
            // as they are.
            for (MsgTrade msgTrade : msgV1Resp.getTradeTidings()) {
                // Each received trade message is stamped with the phone number from preferences
                // before it is saved.
                msgTrade.setUserPhone(UserPrefs.getPhoneNumber(context));
                msgTradeDao.save(msgTrade);
            }
        }
    }
}
