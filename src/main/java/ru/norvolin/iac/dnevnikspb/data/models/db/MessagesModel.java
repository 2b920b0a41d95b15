/*
 * Holds a list of messages, each with a title and a description.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import java.util.List;

public class MessagesModel {
    public List<Messages> mMessagesList;

    public static class Messages {
        public String mTitle;
        public String mDescr;
    }
}
