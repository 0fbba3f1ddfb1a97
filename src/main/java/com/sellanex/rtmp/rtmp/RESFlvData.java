package com.sellanex.rtmp.rtmp;

/**
 * One FLV tag ready for the RTMP sender.
 */
public class RESFlvData {
    public static final int FLV_RTMP_PACKET_TYPE_AUDIO = 8;
    public static final int FLV_RTMP_PACKET_TYPE_VIDEO = 9;

    /** Decode timestamp in ms. */
    public int dts;
    public byte[] byteBuffer;
    public int size;
    /** FLV_RTMP_PACKET_TYPE_AUDIO or FLV_RTMP_PACKET_TYPE_VIDEO. */
    public int flvTagType;
}
