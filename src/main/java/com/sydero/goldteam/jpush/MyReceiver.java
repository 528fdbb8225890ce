/*
 * Receives push broadcasts from the JPush SDK, logs them and, when a notification arrives or is
 * tapped, opens one screen chosen from the push's extra JSON. The log call at the top of onReceive
 * runs printBundle for every broadcast. printBundle parses the extra JSON into four static fields
 * and saves them to AppConfig, and only afterwards do the notification branches read those fields
 * to build the target Intent. Because the fields are static, they outlive each broadcast and each
 * receiver instance, so a push without usable extra data is routed with the values of the last
 * push that had them.
 */
package com.sydero.goldteam.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.sydero.goldteam.activity.MemberInfoActivity;
import com.sydero.goldteam.activity.SelectTeamActivity;
import com.sydero.goldteam.activity.TaskEndActivity;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.utils.LogUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class MyReceiver extends BroadcastReceiver
{
    private static final String TAG = "tag";
    
    Intent mIntent;
    Handler myHandler = new Handler();
    
    /**
     * Last values of status, type, activity id and team id parsed from a push's extra JSON. Only
     * printBundle writes them and only the routing in onReceive reads them. They stay null until
     * the first push with parsable extra data arrives.
     */
    private static String status;
    private static String mType;
    private static String activeid;
    private static String teamid;

    SharedPreferences sp;
    SharedPreferences.Editor editorInfo;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Bundle bundle = intent.getExtras();
        
        if(sp == null){
            // Opened the first time this receiver instance handles a broadcast; the editor below
            // is fetched again on every call.
            sp = context.getSharedPreferences("JPZD_info", Context.MODE_PRIVATE);
        }
        editorInfo = sp.edit();
        // Besides logging, this call is what parses the extras: printBundle updates status, mType,
        // activeid and teamid. It must stay ahead of the branches below, or routing would run on
        // the previous push's values.
        Log.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction()))
        {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        }
        else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()))
        {
            Log.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

        }
        else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction()))
        {
            Log.e(TAG, "[MyReceiver] 接收到推送下来的通知");
            // Read with getInt because the SDK stores this id as an int, the same way printBundle
            // reads it.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            // This routing table is repeated unchanged in the opened branch below, so edit both
            // together. Only status "0" or "1" with a non-empty type picks a target. Types 4 to 6
            // go to TaskEndActivity under either status. A push that picks no target opens nothing.
            mIntent = new Intent();

            // The status literal is compared first, so a null status before any parsed push
            // matches nothing and mType is never dereferenced while still null.
            if("0".equals(status) && !mType.equals("")){

                // A type that is not a whole number, such as "abc", makes Integer.valueOf throw
                // NumberFormatException, which nothing here catches; "3" gives 3.
                int typeid = Integer.valueOf(mType);

                LogUtil.e(TAG,mType+"---***---"+status);

                switch (typeid){

                    // Status 0 with type 1 goes to team selection and passes only the activity id.
                    case 1:

                        mIntent.setClass(context, SelectTeamActivity.class);
                        mIntent.putExtra("activeid",activeid);
                        myHandler.sendEmptyMessage(IRequestCode.JUPSH_GOTO_SELECTEAM);

                        break;

                    case 2:

                        mIntent.setClass(context, MemberInfoActivity.class);
                        mIntent.putExtra("activeid",activeid);
                        myHandler.sendEmptyMessage(IRequestCode.JUPSH_GOTO_SELECTEAM);

                        break;

                    // Status 0 with type 3 is the only route that also passes state "1".
                    case 3:

                        mIntent.setClass(context, MemberInfoActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);
                        mIntent.putExtra("state","1");
                        myHandler.sendEmptyMessage(IRequestCode.JUPSH_GOTO_MEMBERINFO);

                        break;

                    case 4:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;

                    case 5:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;
                    case 6:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;

                    default:

                        break;
                }

            }

            // This is checked separately from the status "0" block, but status holds one value, so
            // at most one block sets a target. For example, status "1" with type "1" opens
            // MemberInfoActivity with both ids, while status "0" with type "1" opens
            // SelectTeamActivity.
            if("1".equals(status) && !mType.equals("")){

                int typeid = Integer.valueOf(mType);

                LogUtil.e(TAG,mType+"---***---"+status);

                switch (typeid){

                    case 1:

                        mIntent.setClass(context, MemberInfoActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;

                    case 2:

                        mIntent.setClass(context, MemberInfoActivity.class);
                        mIntent.putExtra("activeid",activeid);
                        myHandler.sendEmptyMessage(IRequestCode.JUPSH_GOTO_MEMBERINFO);

                        break;

                    case 3:

                        mIntent.setClass(context, MemberInfoActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);
                        myHandler.sendEmptyMessage(IRequestCode.JUPSH_GOTO_MEMBERINFO);

                        break;

                    case 4:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;

                    case 5:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;
                    case 6:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;

                    default:

                        break;
                }

            }

            LogUtil.e("mBundle",bundle.toString());

            // NEW_TASK is needed because the start comes from a receiver's context rather than an
            // activity. CLEAR_TOP brings an existing instance of the target forward and finishes
            // the activities above it.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

            // getComponent stays null when no case called setClass, as with status "2" or type
            // "7", so nothing starts. This branch opens the screen as soon as the notification
            // arrives, without waiting for a tap.
            if (mIntent.getComponent() != null) {
                context.startActivity(mIntent);
            }

        }
        else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction()))
        {
            Log.e(TAG, "[MyReceiver] 用户点击打开了通知");

            // Routes the same way as the received branch. It uses the fields as printBundle just
            // set them from this broadcast's extras, or the previous push's values if those extras
            // were empty or unparsable.
            mIntent = new Intent();

            if("0".equals(status) && !mType.equals("")){

                int typeid = Integer.valueOf(mType);

                LogUtil.e(TAG,mType+"---***---"+status);

                switch (typeid){

                    case 1:

                        mIntent.setClass(context, SelectTeamActivity.class);
                        mIntent.putExtra("activeid",activeid);
                        myHandler.sendEmptyMessage(IRequestCode.JUPSH_GOTO_SELECTEAM);

                        break;

                    case 2:

                        mIntent.setClass(context, MemberInfoActivity.class);
                        mIntent.putExtra("activeid",activeid);
                        myHandler.sendEmptyMessage(IRequestCode.JUPSH_GOTO_SELECTEAM);

                        break;

                    case 3:

                        mIntent.setClass(context, MemberInfoActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);
                        mIntent.putExtra("state","1");
                        myHandler.sendEmptyMessage(IRequestCode.JUPSH_GOTO_MEMBERINFO);

                        break;

                    case 4:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;

                    case 5:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;
                    case 6:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);
                        break;

                    default:

                        break;
                }

            }

            if("1".equals(status) && !mType.equals("")){

                int typeid = Integer.valueOf(mType);

                LogUtil.e(TAG,mType+"---***---"+status);

                switch (typeid){

                    case 1:

                        mIntent.setClass(context, MemberInfoActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;

                    case 2:

                        mIntent.setClass(context, MemberInfoActivity.class);
                        mIntent.putExtra("activeid",activeid);
                        myHandler.sendEmptyMessage(IRequestCode.JUPSH_GOTO_MEMBERINFO);

                        break;

                    case 3:

                        mIntent.setClass(context, MemberInfoActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);
                        myHandler.sendEmptyMessage(IRequestCode.JUPSH_GOTO_MEMBERINFO);

                        break;

                    case 4:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;

                    case 5:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;
                    case 6:

                        mIntent.setClass(context, TaskEndActivity.class);
                        mIntent.putExtra("teamid",teamid);
                        mIntent.putExtra("activeid",activeid);

                        break;

                    default:

                        break;
                }

            }

            LogUtil.e("mBundle",bundle.toString());

            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

            // As in the received branch, an unmatched status or type leaves the component null and
            // nothing is opened.
            if (mIntent.getComponent() != null) {
                context.startActivity(mIntent);
            }
        }
        else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction()))
        {
            Log.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        }
        else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction()))
        {
            // Defaults to false when the extra is missing.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        }
        else
        {
            // Any other action is only logged.
            Log.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据，并保存推送附加字段
    private static String printBundle(Bundle bundle)
    {
        // Builds the log text one line per bundle key. The getter depends on the key because the
        // SDK stores the notification id as an int and the connection flag as a boolean, and
        // getString would return null for them.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet())
        {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID))
            {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }
            else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE))
            {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }

            else if (key.equals(JPushInterface.EXTRA_EXTRA))
            {
                // An empty or missing extra skips parsing entirely, so the static fields and the
                // AppConfig entries keep the previous push's values.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA)))
                {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try
                {
                    // A malformed string throws here, before any assignment, so none of the fields
                    // below change.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it =  json.keys();

                    LogUtil.e("*-----*--mJson_status", json.optString("status"));
                    LogUtil.e("*-----*--mJson_type", json.optString("type"));
                    LogUtil.e("*-----*--mJson_activeid", json.optString("activeid"));
                    LogUtil.e("*-----*--mJson_teamid", json.optString("teamid"));

                    // optString returns "" for a missing key, so these fields are never null after
                    // a successful parse. For example, {"status":"1","type":"3"} leaves activeid
                    // and teamid as empty strings.
                    status = json.optString("status");
                    mType = json.optString("type");
                    activeid = json.optString("activeid");
                    teamid = json.optString("teamid");

                    // The team id is saved only for types other than "2" and only when present.
                    // Type "3" with teamid "7" stores "7", while type "2" with teamid "7" leaves
                    // the stored team id unchanged.
                    if(!mType.equals("2") && !teamid.equals("")){
                        //存 teamid
                        AppConfig.getInstance().putString("teamid",teamid);
                        LogUtil.e("MyReceiver","****------******-------"+teamid);
                    }

                    // These three are stored without any check, so an empty value overwrites
                    // whatever AppConfig held.
                    AppConfig.getInstance().putString("activeid",activeid);

                    AppConfig.getInstance().putString("status",status);
                    AppConfig.getInstance().putString("mType",mType);

                    // Every JSON pair is appended as its own line. Each line is labelled with the
                    // outer bundle key and shows the JSON key and value in brackets.
                    while (it.hasNext())
                    {
                        String myKey = it.next().toString();

                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }


                }
                catch (JSONException e)
                {
                    // The error is only logged; the text then has no lines for this key, and the
                    // static fields keep their old values.
                    Log.e(TAG, "Get message extra JSON error!");
                }
                
            }
            else
            {
                // All other keys are read as strings; a value of another type shows as null in the
                // text.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
    
}
