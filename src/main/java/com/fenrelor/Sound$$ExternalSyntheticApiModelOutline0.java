package com.fenrelor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.media.MediaMuxer;

import com.dorrefen.live.f8.helper.service.ScreenLiveService;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Static helpers, each wrapping a single constructor or call that exists only on newer API levels
 * in a method of its own.
 */
public final /* synthetic */ class Sound$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ MediaMuxer createMediaMuxer(FileDescriptor fileDescriptor, int i) throws IOException {
        return new MediaMuxer(fileDescriptor, i);
    }

    public static /* synthetic */ Notification.Builder createNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static /* synthetic */ NotificationChannel createNotificationChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static /* synthetic */ void markApiUsed() {
    }

    public static /* synthetic */ void markApiUsed1() {
    }

    public static /* synthetic */ void markApiUsed2() {
    }

    /**
     * Three-argument form; i2 is passed as the foreground service type.
     */
    public static /* synthetic */ void startForeground(ScreenLiveService screenLiveService, int i, Notification notification, int i2) {
        screenLiveService.startForeground(i, notification, i2);
    }
}
