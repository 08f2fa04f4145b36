package ir.draritra.sadadMerchant.repository;

import android.content.Context;
import android.content.SharedPreferences;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessage;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;
import ir.draritra.sadadMerchant.utils.GsonHolder;

import java.util.ArrayList;

/**
 * The message list and unread count are kept together as one JSON value.
 */
public class RepositoryMessages {
    private static final String PREFS_NAME = "TEMP_DATA_MESSAGES";
    private static final String KEY_MESSAGES = "KEY_MESSAGES";
    static SharedPreferences sp;
    static SharedPreferences.Editor editor;

    public static void clear() {
        init(RepositoryMessages.PREFS_NAME);
        editor.clear().commit();
    }

    /**
     * This store uses plain SharedPreferences, with no SecurePreferences attempt.
     */
    protected static void init(String prefName) {
        if (sp == null)
            sp = PulseApplication.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (editor == null) {
            editor = sp.edit();
        }
    }

    /**
     * Returns null when nothing has been saved.
     */
    public static ResponseMessages loadMessages() {
        init(RepositoryMessages.PREFS_NAME);
        String jsonSaved = sp.getString(KEY_MESSAGES, null);
        return GsonHolder.getGson().fromJson(
                jsonSaved, ResponseMessages.class);
    }

    /**
     * Removes the first stored message with a matching id. Nothing is saved when nothing is stored
     * or no id matches.
     * The unread count drops by one only when the passed message has status 0, and it never goes
     * below zero.
     */
    public static void removeMessage(ResponseMessage message) {
        init(RepositoryMessages.PREFS_NAME);
        ResponseMessages messages = loadMessages();
        if (messages == null) return;
        int UnreadMessages = messages.getUnreadMessageCount();
        ArrayList<ResponseMessage> MessageList = messages.getMessageList();
        int messageMasterTableId = -1;
        for (int i = 0; i < MessageList.size(); i++) {
            if (MessageList.get(i).getId() == message.getId()) {
                messageMasterTableId = i;
                break;
            }
        }
        if (messageMasterTableId != -1) {
            MessageList.remove(messageMasterTableId);
            messages.setMessageList(MessageList);
            if (message.getStatus() == 0 && UnreadMessages >= 1) {
                messages.setUnreadMessageCount(UnreadMessages - 1);
            }
            saveMessages(messages);
        }
    }

    public static void saveMessages(ResponseMessages data) {
        init(RepositoryMessages.PREFS_NAME);
        editor.putString(KEY_MESSAGES, GsonHolder.getGson().toJson(data));
        editor.commit();
    }

    /**
     * Status values other than 1 and 2 change nothing.
     */
    public static void setMessageStatus(ResponseMessage message, int status) {
        init(RepositoryMessages.PREFS_NAME);
        // 1 marks the message as read, 2 deletes it
        if (status == 1) {
            message.setStatus(status);
            updateMessage(message);
        } else if (status == 2) {
            removeMessage(message);
        }
    }

    /**
     * Replaces the first stored message with a matching id. With messages stored, the unread count
     * is lowered by one on every call, whether or not an id matched, and it stops at zero.
     */
    public static void updateMessage(ResponseMessage message) {
        init(RepositoryMessages.PREFS_NAME);
        ResponseMessages messages = loadMessages();
        if (messages == null) return;
        int UnreadMessages = messages.getUnreadMessageCount();
        ArrayList<ResponseMessage> MessageList = messages.getMessageList();
        int messageMasterTableId = -1;
        for (int i = 0; i < MessageList.size(); i++) {
            if (MessageList.get(i).getId() == message.getId()) {
                messageMasterTableId = i;
                break;
            }
        }
        if (messageMasterTableId != -1) {
            MessageList.set(messageMasterTableId, message);
            messages.setMessageList(MessageList);
        }
        if (UnreadMessages >= 1) {
            messages.setUnreadMessageCount(UnreadMessages - 1);
        }
        saveMessages(messages);
    }
}
