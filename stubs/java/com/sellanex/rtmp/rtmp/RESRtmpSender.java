// Stand-in for the RTMP wire client (a native librtmp-style sender in the original). It checks the
// push URL and opens a TCP connection to the server's RTMP port, and reports the outcome to the
// listener with the codes ScreenLiveActivity shows. It does not speak RTMP: no handshake, no FLV
// tags; the media handed to the write_* methods is only counted.
package com.sellanex.rtmp.rtmp;

import android.util.Log;

import com.sellanex.rtmp.llistener.RtmpStatusListener;
import com.sellanex.rtmp.sender.model.RESCoreParameters;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.UnknownHostException;

public class RESRtmpSender {
    public static final int ERROR_CREATE_RTMP = -10001;
    public static final int ERROR_SET_URL = -1002;
    public static final int ERROR_NO_NETWORK = -1003;
    public static final int ERROR_URL = -1004;
    private static final String TAG = "RESRtmpSender";
    private static final int DEFAULT_PORT = 1935;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private Socket mSocket;
    private long mVideoFrames;
    private long mAudioFrames;
    private long mBytes;

    /** Blocks until the connection is made or has failed. */
    public void rtmpOpen(String url, RESCoreParameters parameters, RtmpStatusListener listener) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            listener.onStatus(false, ERROR_URL);
            return;
        }
        if (!"rtmp".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
            listener.onStatus(false, ERROR_URL);
            return;
        }
        String path = uri.getPath();
        if (path == null || path.length() < 2) {
            listener.onStatus(false, ERROR_SET_URL);
            return;
        }
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT), CONNECT_TIMEOUT_MS);
        } catch (UnknownHostException e) {
            close(socket);
            listener.onStatus(false, ERROR_NO_NETWORK);
            return;
        } catch (IOException e) {
            close(socket);
            Log.w(TAG, "connect " + url + ": " + e);
            listener.onStatus(false, ERROR_CREATE_RTMP);
            return;
        }
        synchronized (this) {
            mSocket = socket;
        }
        listener.onStatus(true, 0);
    }

    public synchronized void rtmpClose() {
        close(mSocket);
        mSocket = null;
        Log.i(TAG, "closed after " + mVideoFrames + " video and " + mAudioFrames + " audio frames, " + mBytes + " bytes");
    }

    public void write_h264_header(byte[] sps, int spsLen, byte[] pps, int ppsLen) {
        count(spsLen + ppsLen);
    }

    public void write_h265_header(byte[] pps, int ppsLen, byte[] vps, int vpsLen, byte[] sps, int spsLen) {
        count(ppsLen + vpsLen + spsLen);
    }

    public void write_h264_data(byte[] data, int len, long timestampMs) {
        mVideoFrames++;
        count(len);
    }

    public void write_h265_data(byte[] data, int len, long timestampMs) {
        mVideoFrames++;
        count(len);
    }

    public void write_audio_header() {
    }

    public void write_audio_data(byte[] data, int len, long timestampMs) {
        mAudioFrames++;
        count(len);
    }

    public void updateFlvMetaData(RESCoreParameters parameters) {
    }

    public void rtmpPush(RESFlvData data) {
        if (data.flvTagType == RESFlvData.FLV_RTMP_PACKET_TYPE_VIDEO) {
            mVideoFrames++;
        } else {
            mAudioFrames++;
        }
        count(data.size);
    }

    private synchronized void count(int bytes) {
        if (mSocket != null) {
            mBytes += bytes;
        }
    }

    private static void close(Socket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
