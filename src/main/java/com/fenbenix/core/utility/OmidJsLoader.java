/*
 * Downloads a script from the address returned by BackendUrlKt.backendUrl and returns its whole
 * text. Connection and read errors are thrown to the caller.
 */
package com.fenbenix.core.utility;

import com.zaldedex.tabii.data.utils.BackendUrlKt;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class OmidJsLoader {

    public static String getOmidJs() throws Exception {

        StringBuilder content = new StringBuilder();
        String url = BackendUrlKt.backendUrl("https://static.example/omsdk/1.4.10/omsdk-v1.js", "omsdk/1.4.10/omsdk-v1.js");

        URL urlObj = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();

        try (InputStream inputStream = connection.getInputStream();
             InputStreamReader reader = new InputStreamReader(inputStream)) {
            int character;
            while ((character = reader.read()) != -1) {
                content.append((char) character);
            }
        } finally {
            // The connection is disconnected even when opening the stream or reading from it
            // throws.
            connection.disconnect();
        }

        return content.toString();
    }
}
