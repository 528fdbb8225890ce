/*
 * Turns server replies carried in Android Message objects into app entities, and shows short
 * on-screen notices along the way. Every reader except getScanQRCodeEntity takes msg.obj as a
 * ResponseEntity whose getRespObj is the raw JSON text. Each checks the reply's integer "state",
 * where 0 means success for most readers, and toasts the server's "message" or "data" text. Only
 * after that check does it map "data" with the instance's Gson. Single-object readers return null
 * on a non-zero state, list readers append each array element to a list the caller passes in and
 * return that same list, and boolean readers report the state test. isState, readMsg and readData
 * each re-parse the reply on their own, so a list reader parses the same text more than once.
 */
package com.sydero.goldteam.utils.http;

import android.content.Context;
import android.os.Message;

import com.sydero.goldteam.entity.BaseEntity;
import com.sydero.goldteam.entity.ResponseEntity;
import com.sydero.goldteam.entity.account.UserDataEntity;
import com.sydero.goldteam.entity.active.ActiveDescEntity;
import com.sydero.goldteam.entity.active.ActiveResultEntity;
import com.sydero.goldteam.entity.active.ActiveStatusEntity;
import com.sydero.goldteam.entity.active.ActiveTaskEntity;
import com.sydero.goldteam.entity.active.ActiveTaskStatusEntity;
import com.sydero.goldteam.entity.active.ActiveTeamEntity;
import com.sydero.goldteam.entity.active.ActiveTeamListEntity;
import com.sydero.goldteam.entity.active.ActiveTeamRankEntity;
import com.sydero.goldteam.entity.active.CompletedActiveTaskEntity;
import com.sydero.goldteam.entity.active.LoginInfoEntity;
import com.sydero.goldteam.entity.active.NoticeActiveStartEntity;
import com.sydero.goldteam.entity.active.TaskInfoEntity;
import com.sydero.goldteam.entity.active.TeamInfoEntity;
import com.sydero.goldteam.entity.active.UndoneActiveTaskEntity;
import com.sydero.goldteam.entity.active.WonderfulPlayBackEntity;
import com.sydero.goldteam.entity.data.ScanQRCodeEntity;
import com.sydero.goldteam.utils.LogUtil;
import com.sydero.goldteam.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state except its Gson, so one instance can serve any number of replies in turn.
 */
public class JsonUtils {
    /**
     * 将请求回的数据转换成该转换的类型
     */
    Gson gson = null;

    /**
     * Gives each instance its own Gson, which every method below uses for the mapping step; the
     * org.json parser is used only to read state, message and data.
     */
    public JsonUtils() {
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * 登录返回信息json
     *
     * @param msg
     * @return
     */
    public UserDataEntity.DataBean saveLoginInfo(Message msg, Context context) {
        // msg.obj must hold a ResponseEntity whose getRespObj is a String, or these casts throw
        // ClassCastException; the same holds in every Message-based reader below.
        ResponseEntity re = (ResponseEntity) msg.obj;
        // Logs the response's string form under the tag re before any check, as the other
        // single-object readers do.
        LogUtil.e("re", "" + re);
        String info = (String) re.getRespObj();//包装好的得到字符串json
        //判断是否为-有-用户
        try {
            // A reply like {"state":0,...} goes on to the mapping step with a fixed success toast,
            // while {"state":3,"message":"x"} toasts x and returns null.
            JSONObject myJo = new JSONObject(info);
            if (myJo.getInt("state") != 0) {
                ToastUtil.showShort(context, myJo.getString("message"));
                return null;
            } else {
                ToastUtil.showShort(context, "登录成功");
            }
        } catch (JSONException e) {
            // If the text isn't valid JSON or has no integer state, the exception is only printed
            // and control falls through to the Gson mapping, with no toast and no null return.
            e.printStackTrace();
        }
        // data must be a JSON object for getAsJsonObject; Gson then binds its members to
        // UserDataEntity.DataBean fields by name.
        JsonObject jsonObject1 = gson.fromJson(info, JsonObject.class).getAsJsonObject("data");//得到data里面的json
        UserDataEntity.DataBean mUserDataBean = gson.fromJson(jsonObject1, UserDataEntity.DataBean.class);//获取登录者信息
        return mUserDataBean;
    }


    /**
     * 获取活动说明内容json
     *
     * @param msg
     * @return
     */
    public ActiveDescEntity.DataBean getActiveDescInfo(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        LogUtil.e("re", "" + re);
        String info = (String) re.getRespObj();//包装好的得到字符串json
        //判断返回状态
        try {
            // Same state gate as saveLoginInfo but with no toast on success, so the user sees a
            // notice only when the server reports failure.
            JSONObject myJo = new JSONObject(info);
            if (myJo.getInt("state") != 0) {
                ToastUtil.showShort(context, myJo.getString("message"));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObject jsonObject1 = gson.fromJson(info, JsonObject.class).getAsJsonObject("data");//得到data里面的json
        ActiveDescEntity.DataBean mActiveDescBean = gson.fromJson(jsonObject1, ActiveDescEntity.DataBean.class);
        return mActiveDescBean;
    }

    /**
     * 获取开奖成绩
     *
     * @param msg
     * @return
     */
    public ActiveResultEntity.DataBean getActiveResultInfo(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        LogUtil.e("re", "" + re);
        String info = (String) re.getRespObj();//包装好的得到字符串json
        //判断返回状态
        try {
            // Identical gate to getActiveDescInfo; only the target class at the mapping step
            // differs.
            JSONObject myJo = new JSONObject(info);
            if (myJo.getInt("state") != 0) {
                ToastUtil.showShort(context, myJo.getString("message"));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObject jsonObject1 = gson.fromJson(info, JsonObject.class).getAsJsonObject("data");//得到data里面的json
        ActiveResultEntity.DataBean mActiveResultBean = gson.fromJson(jsonObject1, ActiveResultEntity.DataBean.class);
        return mActiveResultBean;
    }

    /**
     * 获取精彩回放
     *
     * @param msg
     * @return
     */
    public WonderfulPlayBackEntity getWonderful(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        LogUtil.e("re", "" + re);
        String info = (String) re.getRespObj();//包装好的得到字符串json
        //判断返回状态
        try {
            JSONObject myJo = new JSONObject(info);
            if (myJo.getInt("state") != 0) {
                ToastUtil.showShort(context, myJo.getString("message"));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObject jsonObject1 = gson.fromJson(info, JsonObject.class).getAsJsonObject("data");//得到data里面的json
        // Unlike the DataBean readers, this binds the data object to the outer
        // WonderfulPlayBackEntity type, whereas getReplayList reads data as an array of
        // WonderfulPlayBackEntity.DataBean.
        WonderfulPlayBackEntity mWonderfulPlayBackEntity = gson.fromJson(jsonObject1, WonderfulPlayBackEntity.class);
        return mWonderfulPlayBackEntity;
    }

    /**
     * 获取活动是否开始
     *
     * @param msg
     * @return
     */
    public NoticeActiveStartEntity getActiveIsStart(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        LogUtil.e("re", "" + re);
        String info = (String) re.getRespObj();//包装好的得到字符串json
        //判断返回状态
        try {
            JSONObject myJo = new JSONObject(info);
            if (myJo.getInt("state") != 0) {
                ToastUtil.showShort(context, myJo.getString("message"));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObject jsonObject1 = gson.fromJson(info, JsonObject.class).getAsJsonObject("data");//得到data里面的json
        // Also binds data to the whole NoticeActiveStartEntity rather than to a nested DataBean,
        // so data's members must match that class's own fields.
        NoticeActiveStartEntity mNoticeActiveStartEntity = gson.fromJson(jsonObject1, NoticeActiveStartEntity.class);
        return mNoticeActiveStartEntity;
    }

    /**
     * 获取队伍信息
     *
     * @param msg
     * @return
     */
    public TeamInfoEntity.DataBean getTeamInfo(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        LogUtil.e("re", "" + re);
        String info = (String) re.getRespObj();//包装好的得到字符串json
        //判断返回状态
        try {
            JSONObject myJo = new JSONObject(info);
            if (myJo.getInt("state") != 0) {
                ToastUtil.showShort(context, myJo.getString("message"));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObject jsonObject1 = gson.fromJson(info, JsonObject.class).getAsJsonObject("data");//得到data里面的json
        // getTeamDetailList reads the userlist array inside this same data shape, one UserlistBean
        // at a time, into a caller-supplied list.
        TeamInfoEntity.DataBean mTeamInfoEntity = gson.fromJson(jsonObject1, TeamInfoEntity.DataBean.class);
        return mTeamInfoEntity;
    }

    /**
     * 获取活动任务状态
     *
     * @param msg
     * @return
     */
    public ActiveTaskStatusEntity.DataBean getActiveTaskStatus(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        LogUtil.e("re", "" + re);
        String info = (String) re.getRespObj();//包装好的得到字符串json
        //判断返回状态
        try {
            JSONObject myJo = new JSONObject(info);
            if (myJo.getInt("state") != 0) {
                ToastUtil.showShort(context, myJo.getString("message"));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObject jsonObject1 = gson.fromJson(info, JsonObject.class).getAsJsonObject("data");//得到data里面的json
        // A null return after a toast means the server sent a non-zero state; callers must check
        // for null before reading the status fields.
        ActiveTaskStatusEntity.DataBean mActiveTaskStatusEntity = gson.fromJson(jsonObject1, ActiveTaskStatusEntity.DataBean.class);
        return mActiveTaskStatusEntity;
    }


    /**
     * 获取任务列表数据
     *
     * @param msg
     * @return
     */
    public List<ActiveTaskEntity.DataBean> getActiveTaskList(Message msg, List<ActiveTaskEntity.DataBean> list, Context context) {
        // Like the single-object readers, the list readers show the server's "message" on a
        // non-zero state; they then return the list they were given, unchanged.
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        // info is kept for the Gson step, but isState and readMsg each pull the text from msg
        // again and parse it separately.
        String info = (String) responseEntity.getRespObj();
        // isState yields -1 when the text can't be parsed, so unparseable replies take this branch
        // too, and readMsg then returns an empty string, giving an empty toast.
        if (isState(msg, context) != 0) {
            ToastUtil.showShort(context, readMsg(msg, context));
            return list;
        }
        JsonObject jsonObject = gson.fromJson(info, JsonObject.class);
        // Reads data.userlist, not data itself; getAsJsonObject throws if data is an array, and a
        // missing userlist gives null, which the next test treats like an empty array.
        JsonArray jsonArray = jsonObject.getAsJsonObject("data").getAsJsonArray("userlist");
        // For example, a caller passing a list of 10 items and a userlist of three objects gets
        // back the same list object holding 13, with the new items after the old ones.
        if ((jsonArray != null) && (jsonArray.size() != 0)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                // Each element is cast to JsonObject, so an array holding a bare number or string
                // throws ClassCastException.
                JsonObject jsReplay = (JsonObject) jsonArray.get(i);
                ActiveTaskEntity.DataBean mActiveTaskEntity = gson.fromJson(jsReplay, ActiveTaskEntity.DataBean.class);
                list.add(mActiveTaskEntity);
            }
        } else {
            // An empty or absent array leaves the list as it was and shows a fixed no-updates
            // notice instead.
            ToastUtil.showShort(context, "暂时没有更新了，请稍后重试");
        }
        return list;
    }

    /**
     * 获取未完成的任务列表数据
     *
     * @param msg
     * @return
     */
    public List<UndoneActiveTaskEntity.DataBean> getUndoneActiveTaskList(Message msg, List<UndoneActiveTaskEntity.DataBean> list, Context context) {
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        if (isState(msg, context) != 0) {
            ToastUtil.showShort(context, readMsg(msg, context));
            return list;
        }
        JsonObject jsonObject = gson.fromJson(info, JsonObject.class);
        // Here data itself is the array, unlike getActiveTaskList's data.userlist; if data is an
        // object, the getAsJsonArray cast throws.
        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
        if ((jsonArray != null) && (jsonArray.size() != 0)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsReplay = (JsonObject) jsonArray.get(i);
                UndoneActiveTaskEntity.DataBean mActiveTaskEntity = gson.fromJson(jsReplay, UndoneActiveTaskEntity.DataBean.class);
                // Appends in server order and never clears the list, so entries from a repeated
                // request sit beside the earlier ones.
                list.add(mActiveTaskEntity);
            }
        } else {
            ToastUtil.showShort(context, "暂时没有更新了，请稍后重试");
        }
        return list;
    }

    /**
     * 获取已经完成的任务列表数据
     *
     * @param msg
     * @return
     */
    public List<CompletedActiveTaskEntity.DataBean> getCompletedActiveTaskList(Message msg, List<CompletedActiveTaskEntity.DataBean> list, Context context) {
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        if (isState(msg, context) != 0) {
            ToastUtil.showShort(context, readMsg(msg, context));
            return list;
        }
        JsonObject jsonObject = gson.fromJson(info, JsonObject.class);
        // Same shape as getUndoneActiveTaskList: each object in the data array is bound to
        // CompletedActiveTaskEntity.DataBean and added to the end of list.
        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
        if ((jsonArray != null) && (jsonArray.size() != 0)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsReplay = (JsonObject) jsonArray.get(i);
                CompletedActiveTaskEntity.DataBean mActiveTaskEntity = gson.fromJson(jsReplay, CompletedActiveTaskEntity.DataBean.class);
                list.add(mActiveTaskEntity);
            }
        } else {
            ToastUtil.showShort(context, "暂时没有更新了，请稍后重试");
        }
        return list;
    }

    /**
     * 获取队伍详情列表数据
     *
     * @param msg
     * @return
     */
    public List<TeamInfoEntity.DataBean.UserlistBean> getTeamDetailList(Message msg, List<TeamInfoEntity.DataBean.UserlistBean> list, Context context) {
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        if (isState(msg, context) != 0) {
            ToastUtil.showShort(context, readMsg(msg, context));
            return list;
        }
        JsonObject jsonObject = gson.fromJson(info, JsonObject.class);
        // Same data.userlist path as getActiveTaskList, but each entry maps to the nested
        // UserlistBean of TeamInfoEntity.
        JsonArray jsonArray = jsonObject.getAsJsonObject("data").getAsJsonArray("userlist");
        if ((jsonArray != null) && (jsonArray.size() != 0)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsReplay = (JsonObject) jsonArray.get(i);
                TeamInfoEntity.DataBean.UserlistBean userlistBean = gson.fromJson(jsReplay, TeamInfoEntity.DataBean.UserlistBean.class);
                list.add(userlistBean);
            }
        } else {
            ToastUtil.showShort(context, "暂时没有更新了，请稍后重试");
        }
        return list;
    }

    /**
     * 获取精彩视频
     *
     * @param msg
     * @return
     */
    public List<WonderfulPlayBackEntity.DataBean> getReplayList(Message msg, List<WonderfulPlayBackEntity.DataBean> biggerlist, Context context) {
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        if (isState(msg, context) != 0) {
            ToastUtil.showShort(context, readMsg(msg, context));
            return biggerlist;
        }
        JsonObject jsonObject = gson.fromJson(info, JsonObject.class);
        // data is read as an array here, whereas getWonderful reads data as an object, so a given
        // reply fits only one of the two methods.
        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
        if ((jsonArray != null) && (jsonArray.size() != 0)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsReplay = (JsonObject) jsonArray.get(i);
                WonderfulPlayBackEntity.DataBean replayEntity = gson.fromJson(jsReplay, WonderfulPlayBackEntity.DataBean.class);
                biggerlist.add(replayEntity);
            }
        } else {
            ToastUtil.showShort(context, "暂时没有更新了，请稍后重试");
        }
        return biggerlist;
    }

    /**
     * 获取活动队伍列表
     *
     * @param msg
     * @return
     */
    public List<ActiveTeamEntity.DataBean> getActiveTeamList(Message msg, List<ActiveTeamEntity.DataBean> mActiveTeamList, Context context) {
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        if (isState(msg, context) != 0) {
            ToastUtil.showShort(context, readMsg(msg, context));
            return mActiveTeamList;
        }
        JsonObject jsonObject = gson.fromJson(info, JsonObject.class);
        // Each team object is bound to ActiveTeamEntity.DataBean and appended to mActiveTeamList,
        // the same list a failing state returns untouched.
        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
        if ((jsonArray != null) && (jsonArray.size() != 0)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsReplay = (JsonObject) jsonArray.get(i);
                ActiveTeamEntity.DataBean activeTeamBean = gson.fromJson(jsReplay, ActiveTeamEntity.DataBean.class);
                mActiveTeamList.add(activeTeamBean);
            }
        } else {
            ToastUtil.showShort(context, "暂时没有更新了，请稍后重试");
        }
        return mActiveTeamList;
    }

    /**
     * 获取活动队伍列表数据
     *
     * @param msg
     * @return
     */
    public List<ActiveTeamListEntity.DataBean> getATLList(Message msg, List<ActiveTeamListEntity.DataBean> mActiveTeamListList, Context context) {
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        if (isState(msg, context) != 0) {
            ToastUtil.showShort(context, readMsg(msg, context));
            return mActiveTeamListList;
        }
        JsonObject jsonObject = gson.fromJson(info, JsonObject.class);
        // Same array pattern as the other list readers, binding each element to
        // ActiveTeamListEntity.DataBean.
        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
        if ((jsonArray != null) && (jsonArray.size() != 0)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsReplay = (JsonObject) jsonArray.get(i);
                ActiveTeamListEntity.DataBean activeTeamListBean = gson.fromJson(jsReplay, ActiveTeamListEntity.DataBean.class);
                mActiveTeamListList.add(activeTeamListBean);
            }
        } else {
            ToastUtil.showShort(context, "暂时没有更新了，请稍后重试");
        }
        return mActiveTeamListList;
    }

    /**
     * 获取队伍排名列表
     *
     * @param msg
     * @return
     */
    public List<ActiveTeamRankEntity.DataBean> getATRList(Message msg, List<ActiveTeamRankEntity.DataBean> mAtrList, Context context) {
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        if (isState(msg, context) != 0) {
            ToastUtil.showShort(context, readMsg(msg, context));
            return mAtrList;
        }
        JsonObject jsonObject = gson.fromJson(info, JsonObject.class);
        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
        // Elements are appended in array order, so mAtrList keeps whatever order the server sent
        // the ranks in.
        if ((jsonArray != null) && (jsonArray.size() != 0)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsReplay = (JsonObject) jsonArray.get(i);
                ActiveTeamRankEntity.DataBean activeTeamRankBean = gson.fromJson(jsReplay, ActiveTeamRankEntity.DataBean.class);
                mAtrList.add(activeTeamRankBean);
            }
        } else {
            ToastUtil.showShort(context, "暂时没有更新了，请稍后重试");
        }
        return mAtrList;
    }

    /**
     * 获取活动状态json
     *
     * @param msg
     * @return
     */
    public ActiveStatusEntity.DataBean getActiveStatusInfo(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        LogUtil.e("re", "" + re);
        String info = (String) re.getRespObj();//包装好的得到字符串json
        //判断返回状态
        try {
            JSONObject myJo = new JSONObject(info);
            // A failing state returns null after the toast; a zero state maps data to
            // ActiveStatusEntity.DataBean.
            if (myJo.getInt("state") != 0) {
                ToastUtil.showShort(context, myJo.getString("message"));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObject jsonObject1 = gson.fromJson(info, JsonObject.class).getAsJsonObject("data");//得到data里面的json
        ActiveStatusEntity.DataBean mActiveStatusBean = gson.fromJson(jsonObject1, ActiveStatusEntity.DataBean.class);
        return mActiveStatusBean;
    }


    /**
     * 发送验证码
     *
     * @param msg
     * @param context
     * @return
     */
    public boolean sendAuthCode(Message msg, Context context) {
        // Starts false, so a reply that can't be parsed reports failure with no toast.
        boolean isSend = false;
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        try {
            JSONObject myJo = new JSONObject(info);
            // Both branches toast the data member rather than message. isSend is set before
            // getString runs, so a state-0 reply with no data still returns true after the
            // exception is printed.
            if (myJo.getInt("state") == 0) {
                isSend = true;
                ToastUtil.showShort(context, myJo.getString("data"));
            } else {
                isSend = false;
                ToastUtil.showShort(context, myJo.getString("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isSend;
    }


    /**
     * 对填写的电话号码验证
     *
     * @param msg     传送处的回调信息
     * @param context
     * @return 信息是否可行
     */
    public boolean verificationPhone(Message msg, Context context) {
        boolean isExits = false;
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        try {
            JSONObject myJo = new JSONObject(info);
            // Only state 2 gives false, and it shows no toast; every other state, 0 included,
            // gives true and toasts data. For example, state 0 gives true, state 2 gives false and
            // state 5 gives true, while an unparseable reply keeps the initial false.
            if (myJo.getInt("state") == 2) {
                isExits = false;
            } else {
                isExits = true;
                ToastUtil.showShort(context, myJo.getString("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isExits;
    }

    /**
     * 获取省份城市列表
     *
     * @param msg
     * @return
     */
    public ArrayList<BaseEntity> getProvinceList(Message msg, ArrayList<BaseEntity> provinceList, Context context) {
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        if (isState(msg, context) != 0) {
            ToastUtil.showShort(context, readMsg(msg, context));
            return provinceList;
        }
        JsonObject jsonObject = gson.fromJson(info, JsonObject.class);
        // Each object in the data array is bound to BaseEntity; an empty array shows a no-cities
        // notice rather than the no-updates one the other list readers use.
        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
        if ((jsonArray != null) && (jsonArray.size() != 0)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsBigger = (JsonObject) jsonArray.get(i);
                BaseEntity provinceEntity = gson.fromJson(jsBigger, BaseEntity.class);
                provinceList.add(provinceEntity);
            }
        } else {
            ToastUtil.showShort(context, "没有城市");
        }
        return provinceList;
    }

    /**
     * 对注册成功与否
     *
     * @param msg     传送处的回调信息
     * @param context
     * @return 信息是否可行
     */
    public boolean isRegisterGood(Message msg, Context context) {
        boolean isGood = false;
        ResponseEntity responseEntity = (ResponseEntity) msg.obj;
        String info = (String) responseEntity.getRespObj();
        try {
            JSONObject myJo = new JSONObject(info);
            // As in sendAuthCode, the flag is set before getString runs, so a state-0 reply
            // without data still returns true after the printed exception.
            int state = myJo.getInt("state");
            if (state == 0) {
                isGood = true;
                ToastUtil.showShort(context, myJo.getString("data"));
            } else {
                isGood = false;
                ToastUtil.showShort(context, myJo.getString("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isGood;
    }

    /**
     * 正常返回过程
     *
     * @param msg     传送处的回调信息
     * @param context 上下文
     * @return 操作成功与否
     */
    public boolean NormalReturn(Message msg, Context context) {
        boolean isSuccess = false;
        ResponseEntity re = (ResponseEntity) msg.obj;
        String info = (String) re.getRespObj();
        try {
            JSONObject myJo = new JSONObject(info);
            // State 0 gives true and anything else gives false; a reply that can't be parsed keeps
            // false. This method uses long toasts throughout.
            if (myJo.getInt("state") == 0) {
                isSuccess = true;
                // getString renders a JSON null data as the text "null", so a success with null
                // data toasts message, and any other success shows a fixed exit-success notice.
                if (myJo.getString("data").equals("null")) {
                    ToastUtil.showLong(context, myJo.getString("message"));
                } else {
                    ToastUtil.showLong(context, "退出成功");
                }
            } else {
                isSuccess = false;
                // On failure, data is shown when it holds something, falling back to message when
                // data is null.
                if (myJo.getString("data").equals("null")) {
                    ToastUtil.showLong(context, myJo.getString("message"));
                } else {
                    ToastUtil.showLong(context, myJo.getString("data"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * 返回状态是什么
     *
     * @param msg
     * @param context
     * @return
     */

    public int isState(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        String info = (String) re.getRespObj();
        // Returns -1 when the text isn't JSON or has no integer state; callers comparing against 0
        // treat that as failure, and a real server state of -1 can't be told apart from it.
        int state = -1;
        try {
            JSONObject jo = new JSONObject(info);
            state = jo.getInt("state");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return state;
    }

    /**
     * 返回message是什么
     *
     * @param msg
     * @param context
     * @return
     */

    public String readMsg(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        String info = (String) re.getRespObj();
        // Returns an empty string when parsing fails or message is absent, so a toast of the
        // result shows nothing.
        String strMsg = "";
        try {
            JSONObject jo = new JSONObject(info);
            strMsg = jo.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return strMsg;
    }

    /**
     * 返回data是什么
     *
     * @param msg
     * @param context
     * @return
     */

    public String readData(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        String info = (String) re.getRespObj();
        // getString hands back non-string data as its text form, so an object or array arrives
        // here as JSON text; an empty string means parsing failed or data was absent.
        String strMsg = "";
        try {
            JSONObject jo = new JSONObject(info);
            strMsg = jo.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return strMsg;
    }

    /**
     * 二维码扫描json
     *
     * @param info
     * @return
     */
    public ScanQRCodeEntity getScanQRCodeEntity(String info, Context context) {
        // Takes the raw text directly rather than a Message and applies no state check; the whole
        // top-level object, not a data member, is bound to ScanQRCodeEntity.
        JsonObject jsonObject = gson.fromJson(info, JsonObject.class);
        ScanQRCodeEntity mScanQRCodeEntity = gson.fromJson(jsonObject, ScanQRCodeEntity.class);
        return mScanQRCodeEntity;
    }


    /**
     * 获取任务信息
     *
     * @param msg
     * @return
     */
    public TaskInfoEntity.DataBean getTaskInfo(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        LogUtil.e("re", "" + re);
        String info = (String) re.getRespObj();//包装好的得到字符串json
        //判断返回状态
        try {
            // Same gate as the other single-object readers: a non-zero state toasts message and
            // returns null, and a zero state maps data to TaskInfoEntity.DataBean.
            JSONObject myJo = new JSONObject(info);
            if (myJo.getInt("state") != 0) {
                ToastUtil.showShort(context, myJo.getString("message"));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObject jsonObject1 = gson.fromJson(info, JsonObject.class).getAsJsonObject("data");//得到data里面的json
        TaskInfoEntity.DataBean mTaskInfoEntity = gson.fromJson(jsonObject1, TaskInfoEntity.DataBean.class);
        return mTaskInfoEntity;
    }


    /**
     * 获取登录信息
     *
     * @param msg
     * @return
     */
    public LoginInfoEntity.DataBean getLoginInfo(Message msg, Context context) {
        ResponseEntity re = (ResponseEntity) msg.obj;
        LogUtil.e("re", "" + re);
        String info = (String) re.getRespObj();//包装好的得到字符串json
        //判断返回状态
        try {
            JSONObject myJo = new JSONObject(info);
            if (myJo.getInt("state") != 0) {
                ToastUtil.showShort(context, myJo.getString("message"));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike saveLoginInfo, this shows no success toast and binds data to
        // LoginInfoEntity.DataBean instead of UserDataEntity.DataBean.
        JsonObject jsonObject1 = gson.fromJson(info, JsonObject.class).getAsJsonObject("data");//得到data里面的json
        LoginInfoEntity.DataBean mLoginInfoEntity = gson.fromJson(jsonObject1, LoginInfoEntity.DataBean.class);//获取登录信息
        return mLoginInfoEntity;
    }
}
