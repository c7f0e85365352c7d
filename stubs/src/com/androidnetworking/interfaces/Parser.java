// Stand-in for Fast Android Networking's Parser / Parser.Factory: that library is not served by any
// registry this build can reach. The factory here is this stand-in's own small contract: turn reply
// text into objects, and turn a request object into form fields.
package com.androidnetworking.interfaces;

import java.util.List;
import java.util.Map;

/** Converts one value into another. */
public interface Parser<F, T> {
    T convert(F value) throws Exception;

    /** Set with AndroidNetworking.setParserFactory; used by getAsObject, getAsObjectList and the Object form of addUrlEncodeFormBodyParameter. */
    abstract class Factory {
        /** Parses reply text into one object of the given class. */
        public abstract <T> T parseObject(String body, Class<T> type) throws Exception;

        /** Parses reply text (a JSON array) into a list of objects of the given class. */
        public abstract <T> List<T> parseObjectList(String body, Class<T> type) throws Exception;

        /** Turns an object's properties into name/value text pairs for a form body. */
        public abstract Map<String, String> getStringMap(Object object);
    }
}
