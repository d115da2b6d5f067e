/*
 * Fetches the advertising id and limit-ad-tracking flag from Google Play services in a background
 * AsyncTask and delivers them to an IAdvertiserIdCallback on the main thread. If Play services is
 * missing, needs repair or hits an I/O error, a fixed fallback id with tracking limited is sent
 * instead.
 */
package com.melrino.fenbenix.media3.source;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class PlayserviceAdvertiserProvider {

    /**
     * Carries the id and flag from doInBackground to onPostExecute.
     */
    private static class PlayServiceResult {
        public String id;
        public boolean isLat;

        public PlayServiceResult(String id, boolean isLat) {
            this.id = id;
            this.isLat = isLat;
        }
    }


    public static void getFenbenixSource(String clientSideId, Context context, IAdvertiserIdCallback fenbenixSourceListener) {
        new AsyncTask<Void, Void, PlayServiceResult>() {

            @Override
            protected PlayServiceResult doInBackground(Void... params) {
                // Stays null when any of the three caught exceptions fires, which triggers the
                // fallback below.
                PlayServiceResult result = null;
                try {
                    // This lookup blocks, so it belongs in doInBackground and not on the main
                    // thread.
                    AdvertisingIdClient.Info info =
                            AdvertisingIdClient.getAdvertisingIdInfo(context);
                    final String advertisingId = info.getId();
                    final boolean islat = info.isLimitAdTrackingEnabled();

                    result = new PlayServiceResult(advertisingId, islat);
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Fall back to an anonymous id with limited ad tracking
                if (result == null) {
                    result = new PlayServiceResult("00000000-0000-0000-0000-000000000000", true);
                }
                return result;
            }

            @Override
            protected void onPostExecute(PlayServiceResult result) {
                // result is never null here, since doInBackground always replaces a null with the
                // fallback.
                fenbenixSourceListener.onAdvertiserIdReceived(result.id, result.isLat);
            }
        }.execute();
    }
}
