package com.zaldedex.tabii.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.NullValue;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocalProfile extends GeneratedMessageLite<LocalProfile, LocalProfile.Builder> implements LocalProfileOrBuilder {
    public static final int AVATAR_FIELD_NUMBER = 3;
    public static final int CREATEDAT_FIELD_NUMBER = 4;
    public static final int CURRENT_FIELD_NUMBER = 13;
    private static final LocalProfile DEFAULT_INSTANCE;
    public static final int DEFAULTPROFILE_FIELD_NUMBER = 5;
    public static final int DOWNLOAD_FIELD_NUMBER = 6;
    public static final int KIDS_FIELD_NUMBER = 7;
    public static final int LANGUAGE_FIELD_NUMBER = 8;
    public static final int MATURITYLEVEL_FIELD_NUMBER = 9;
    public static final int MODIFIEDAT_FIELD_NUMBER = 10;
    public static final int NAME_FIELD_NUMBER = 11;
    private static volatile Parser<LocalProfile> PARSER = null;
    public static final int PK_FIELD_NUMBER = 1;
    public static final int PLAYER_FIELD_NUMBER = 12;
    public static final int SK_FIELD_NUMBER = 2;
    public static final int UPDATEALERTTIME_FIELD_NUMBER = 14;
    public static final int VIDEOQUALITY_FIELD_NUMBER = 15;
    private String pK_ = "";
    private String sK_ = "";
    private String avatar_ = "";
    private String createdAt_ = "";
    private boolean current_;
    private boolean defaultProfile_;
    private Download download_;
    private boolean kids_;
    private String language_ = "";
    private String maturityLevel_ = "";
    private String modifiedAt_ = "";
    private String name_ = "";
    private Player player_;
    private long updateAlertTime_;
    private int videoQuality_;

    public static final class Player extends GeneratedMessageLite<Player, Player.Builder> implements PlayerOrBuilder {
        public static final int DUBBINGLANGUAGE_FIELD_NUMBER = 1;
        private static final Player DEFAULT_INSTANCE;
        private static volatile Parser<Player> PARSER = null;
        public static final int SUBTITLELANGUAGE_FIELD_NUMBER = 2;
        public static final int SUBTITLESIZEINDEX_FIELD_NUMBER = 3;
        public static final int SUBTITLESTYLEINDEX_FIELD_NUMBER = 4;
        private String dubbingLanguage_ = "";
        private String subtitleLanguage_ = "";
        private NullableInt subtitleSizeIndex_;
        private NullableInt subtitleStyleIndex_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Player, Builder> implements PlayerOrBuilder {
            private Builder() {
                super(Player.DEFAULT_INSTANCE);
            }

            public String getDubbingLanguage() {
                return ((Player) this.instance).getDubbingLanguage();
            }

            public ByteString getDubbingLanguageBytes() {
                return ((Player) this.instance).getDubbingLanguageBytes();
            }

            public Builder setDubbingLanguage(String value) {
                copyOnWrite();
                ((Player) this.instance).setDubbingLanguage(value);
                return this;
            }

            public Builder clearDubbingLanguage() {
                copyOnWrite();
                ((Player) this.instance).clearDubbingLanguage();
                return this;
            }

            public Builder setDubbingLanguageBytes(ByteString value) {
                copyOnWrite();
                ((Player) this.instance).setDubbingLanguageBytes(value);
                return this;
            }

            public String getSubtitleLanguage() {
                return ((Player) this.instance).getSubtitleLanguage();
            }

            public ByteString getSubtitleLanguageBytes() {
                return ((Player) this.instance).getSubtitleLanguageBytes();
            }

            public Builder setSubtitleLanguage(String value) {
                copyOnWrite();
                ((Player) this.instance).setSubtitleLanguage(value);
                return this;
            }

            public Builder clearSubtitleLanguage() {
                copyOnWrite();
                ((Player) this.instance).clearSubtitleLanguage();
                return this;
            }

            public Builder setSubtitleLanguageBytes(ByteString value) {
                copyOnWrite();
                ((Player) this.instance).setSubtitleLanguageBytes(value);
                return this;
            }

            public boolean hasSubtitleSizeIndex() {
                return ((Player) this.instance).hasSubtitleSizeIndex();
            }

            public NullableInt getSubtitleSizeIndex() {
                return ((Player) this.instance).getSubtitleSizeIndex();
            }

            public Builder setSubtitleSizeIndex(NullableInt value) {
                copyOnWrite();
                ((Player) this.instance).setSubtitleSizeIndex(value);
                return this;
            }

            public Builder setSubtitleSizeIndex(NullableInt.Builder builderForValue) {
                copyOnWrite();
                ((Player) this.instance).setSubtitleSizeIndex((NullableInt) builderForValue.build());
                return this;
            }

            public Builder mergeSubtitleSizeIndex(NullableInt value) {
                copyOnWrite();
                ((Player) this.instance).mergeSubtitleSizeIndex(value);
                return this;
            }

            public Builder clearSubtitleSizeIndex() {
                copyOnWrite();
                ((Player) this.instance).clearSubtitleSizeIndex();
                return this;
            }

            public boolean hasSubtitleStyleIndex() {
                return ((Player) this.instance).hasSubtitleStyleIndex();
            }

            public NullableInt getSubtitleStyleIndex() {
                return ((Player) this.instance).getSubtitleStyleIndex();
            }

            public Builder setSubtitleStyleIndex(NullableInt value) {
                copyOnWrite();
                ((Player) this.instance).setSubtitleStyleIndex(value);
                return this;
            }

            public Builder setSubtitleStyleIndex(NullableInt.Builder builderForValue) {
                copyOnWrite();
                ((Player) this.instance).setSubtitleStyleIndex((NullableInt) builderForValue.build());
                return this;
            }

            public Builder mergeSubtitleStyleIndex(NullableInt value) {
                copyOnWrite();
                ((Player) this.instance).mergeSubtitleStyleIndex(value);
                return this;
            }

            public Builder clearSubtitleStyleIndex() {
                copyOnWrite();
                ((Player) this.instance).clearSubtitleStyleIndex();
                return this;
            }
        }

        private Player() {
        }

        public String getDubbingLanguage() {
            return this.dubbingLanguage_;
        }

        public ByteString getDubbingLanguageBytes() {
            return ByteString.copyFromUtf8(this.dubbingLanguage_);
        }

        private void setDubbingLanguage(String value) {
            value.getClass();
            this.dubbingLanguage_ = value;
        }

        private void clearDubbingLanguage() {
            this.dubbingLanguage_ = getDefaultInstance().getDubbingLanguage();
        }

        private void setDubbingLanguageBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.dubbingLanguage_ = value.toStringUtf8();
        }

        public String getSubtitleLanguage() {
            return this.subtitleLanguage_;
        }

        public ByteString getSubtitleLanguageBytes() {
            return ByteString.copyFromUtf8(this.subtitleLanguage_);
        }

        private void setSubtitleLanguage(String value) {
            value.getClass();
            this.subtitleLanguage_ = value;
        }

        private void clearSubtitleLanguage() {
            this.subtitleLanguage_ = getDefaultInstance().getSubtitleLanguage();
        }

        private void setSubtitleLanguageBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.subtitleLanguage_ = value.toStringUtf8();
        }

        public boolean hasSubtitleSizeIndex() {
            return this.subtitleSizeIndex_ != null;
        }

        public NullableInt getSubtitleSizeIndex() {
            if (this.subtitleSizeIndex_ == null) {
                return NullableInt.getDefaultInstance();
            }
            return this.subtitleSizeIndex_;
        }

        private void setSubtitleSizeIndex(NullableInt value) {
            value.getClass();
            this.subtitleSizeIndex_ = value;
        }

        private void mergeSubtitleSizeIndex(NullableInt value) {
            value.getClass();
            if (this.subtitleSizeIndex_ == null || this.subtitleSizeIndex_ == NullableInt.getDefaultInstance()) {
                this.subtitleSizeIndex_ = value;
            } else {
                this.subtitleSizeIndex_ = (NullableInt) ((NullableInt.Builder) NullableInt.newBuilder(this.subtitleSizeIndex_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearSubtitleSizeIndex() {
            this.subtitleSizeIndex_ = null;
        }

        public boolean hasSubtitleStyleIndex() {
            return this.subtitleStyleIndex_ != null;
        }

        public NullableInt getSubtitleStyleIndex() {
            if (this.subtitleStyleIndex_ == null) {
                return NullableInt.getDefaultInstance();
            }
            return this.subtitleStyleIndex_;
        }

        private void setSubtitleStyleIndex(NullableInt value) {
            value.getClass();
            this.subtitleStyleIndex_ = value;
        }

        private void mergeSubtitleStyleIndex(NullableInt value) {
            value.getClass();
            if (this.subtitleStyleIndex_ == null || this.subtitleStyleIndex_ == NullableInt.getDefaultInstance()) {
                this.subtitleStyleIndex_ = value;
            } else {
                this.subtitleStyleIndex_ = (NullableInt) ((NullableInt.Builder) NullableInt.newBuilder(this.subtitleStyleIndex_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearSubtitleStyleIndex() {
            this.subtitleStyleIndex_ = null;
        }

        public static Player parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Player) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Player parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Player) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Player parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Player) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Player parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Player) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Player parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Player) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Player parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Player) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Player parseFrom(InputStream input) throws IOException {
            return (Player) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Player parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Player) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Player parseDelimitedFrom(InputStream input) throws IOException {
            return (Player) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Player parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Player) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Player parseFrom(CodedInputStream input) throws IOException {
            return (Player) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Player parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Player) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Player prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Player();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\t\u0004\t", new Object[]{"dubbingLanguage_", "subtitleLanguage_", "subtitleSizeIndex_", "subtitleStyleIndex_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Player> parser = PARSER;
                    if (parser == null) {
                        synchronized (Player.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Player defaultInstance = new Player();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Player.class, defaultInstance);
        }

        public static Player getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Player> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PlayerOrBuilder extends MessageLiteOrBuilder {
        String getDubbingLanguage();

        ByteString getDubbingLanguageBytes();

        String getSubtitleLanguage();

        ByteString getSubtitleLanguageBytes();

        NullableInt getSubtitleSizeIndex();

        NullableInt getSubtitleStyleIndex();

        boolean hasSubtitleSizeIndex();

        boolean hasSubtitleStyleIndex();
    }

    public static final class NullableInt extends GeneratedMessageLite<NullableInt, NullableInt.Builder> implements NullableIntOrBuilder {
        public static final int NULL_FIELD_NUMBER = 2;
        private static final NullableInt DEFAULT_INSTANCE;
        private static volatile Parser<NullableInt> PARSER = null;
        public static final int VALUE_FIELD_NUMBER = 1;
        private Object valueType_;
        private int valueTypeCase_ = 0;

        public enum ValueTypeCase {
            VALUE(1),
            NULL(2),
            VALUETYPE_NOT_SET(0);
            
            private final int value;

            private ValueTypeCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static ValueTypeCase valueOf(int value) {
                return forNumber(value);
            }

            public static ValueTypeCase forNumber(int value) {
                if (value == 0) {
                    return VALUETYPE_NOT_SET;
                }
                if (value == 1) {
                    return VALUE;
                }
                if (value != 2) {
                    return null;
                }
                return NULL;
            }

            public int getNumber() {
                return this.value;
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NullableInt, Builder> implements NullableIntOrBuilder {
            private Builder() {
                super(NullableInt.DEFAULT_INSTANCE);
            }

            public ValueTypeCase getValueTypeCase() {
                return ((NullableInt) this.instance).getValueTypeCase();
            }

            public Builder clearValueType() {
                copyOnWrite();
                ((NullableInt) this.instance).clearValueType();
                return this;
            }

            public boolean hasValue() {
                return ((NullableInt) this.instance).hasValue();
            }

            public int getValue() {
                return ((NullableInt) this.instance).getValue();
            }

            public Builder setValue(int value) {
                copyOnWrite();
                ((NullableInt) this.instance).setValue(value);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((NullableInt) this.instance).clearValue();
                return this;
            }

            public boolean hasNull() {
                return ((NullableInt) this.instance).hasNull();
            }

            public int getNullValue() {
                return ((NullableInt) this.instance).getNullValue();
            }

            public Builder setNullValue(int value) {
                copyOnWrite();
                ((NullableInt) this.instance).setNullValue(value);
                return this;
            }

            public NullValue getNull() {
                return ((NullableInt) this.instance).getNull();
            }

            public Builder setNull(NullValue value) {
                copyOnWrite();
                ((NullableInt) this.instance).setNull(value);
                return this;
            }

            public Builder clearNull() {
                copyOnWrite();
                ((NullableInt) this.instance).clearNull();
                return this;
            }
        }

        private NullableInt() {
        }

        public ValueTypeCase getValueTypeCase() {
            return ValueTypeCase.forNumber(this.valueTypeCase_);
        }

        private void clearValueType() {
            this.valueTypeCase_ = 0;
            this.valueType_ = null;
        }

        public boolean hasValue() {
            return this.valueTypeCase_ == 1;
        }

        public int getValue() {
            if (this.valueTypeCase_ == 1) {
                return ((Integer) this.valueType_).intValue();
            }
            return 0;
        }

        private void setValue(int value) {
            this.valueTypeCase_ = 1;
            this.valueType_ = Integer.valueOf(value);
        }

        private void clearValue() {
            if (this.valueTypeCase_ == 1) {
                this.valueTypeCase_ = 0;
                this.valueType_ = null;
            }
        }

        public boolean hasNull() {
            return this.valueTypeCase_ == 2;
        }

        public int getNullValue() {
            if (this.valueTypeCase_ == 2) {
                return ((Integer) this.valueType_).intValue();
            }
            return 0;
        }

        public NullValue getNull() {
            if (this.valueTypeCase_ != 2) {
                return NullValue.NULL_VALUE;
            }
            NullValue result = NullValue.forNumber(((Integer) this.valueType_).intValue());
            return result == null ? NullValue.UNRECOGNIZED : result;
        }

        private void setNullValue(int value) {
            this.valueTypeCase_ = 2;
            this.valueType_ = Integer.valueOf(value);
        }

        private void setNull(NullValue value) {
            this.valueType_ = Integer.valueOf(value.getNumber());
            this.valueTypeCase_ = 2;
        }

        private void clearNull() {
            if (this.valueTypeCase_ == 2) {
                this.valueTypeCase_ = 0;
                this.valueType_ = null;
            }
        }

        public static NullableInt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (NullableInt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NullableInt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NullableInt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NullableInt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (NullableInt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NullableInt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NullableInt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NullableInt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (NullableInt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NullableInt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NullableInt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NullableInt parseFrom(InputStream input) throws IOException {
            return (NullableInt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NullableInt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NullableInt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NullableInt parseDelimitedFrom(InputStream input) throws IOException {
            return (NullableInt) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NullableInt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NullableInt) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NullableInt parseFrom(CodedInputStream input) throws IOException {
            return (NullableInt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NullableInt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NullableInt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NullableInt prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NullableInt();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u00017\u0000\u0002?\u0000", new Object[]{"valueType_", "valueTypeCase_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NullableInt> parser = PARSER;
                    if (parser == null) {
                        synchronized (NullableInt.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            NullableInt defaultInstance = new NullableInt();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(NullableInt.class, defaultInstance);
        }

        public static NullableInt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NullableInt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NullableIntOrBuilder extends MessageLiteOrBuilder {
        NullValue getNull();

        int getNullValue();

        int getValue();

        NullableInt.ValueTypeCase getValueTypeCase();

        boolean hasNull();

        boolean hasValue();
    }

    public static final class Download extends GeneratedMessageLite<Download, Download.Builder> implements DownloadOrBuilder {
        private static final Download DEFAULT_INSTANCE;
        public static final int ONLYWIFI_FIELD_NUMBER = 1;
        private static volatile Parser<Download> PARSER = null;
        public static final int QUALITY_FIELD_NUMBER = 2;
        private boolean onlyWifi_;
        private String quality_ = "";

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Download, Builder> implements DownloadOrBuilder {
            private Builder() {
                super(Download.DEFAULT_INSTANCE);
            }

            public boolean getOnlyWifi() {
                return ((Download) this.instance).getOnlyWifi();
            }

            public Builder setOnlyWifi(boolean value) {
                copyOnWrite();
                ((Download) this.instance).setOnlyWifi(value);
                return this;
            }

            public Builder clearOnlyWifi() {
                copyOnWrite();
                ((Download) this.instance).clearOnlyWifi();
                return this;
            }

            public String getQuality() {
                return ((Download) this.instance).getQuality();
            }

            public ByteString getQualityBytes() {
                return ((Download) this.instance).getQualityBytes();
            }

            public Builder setQuality(String value) {
                copyOnWrite();
                ((Download) this.instance).setQuality(value);
                return this;
            }

            public Builder clearQuality() {
                copyOnWrite();
                ((Download) this.instance).clearQuality();
                return this;
            }

            public Builder setQualityBytes(ByteString value) {
                copyOnWrite();
                ((Download) this.instance).setQualityBytes(value);
                return this;
            }
        }

        private Download() {
        }

        public boolean getOnlyWifi() {
            return this.onlyWifi_;
        }

        private void setOnlyWifi(boolean value) {
            this.onlyWifi_ = value;
        }

        private void clearOnlyWifi() {
            this.onlyWifi_ = false;
        }

        public String getQuality() {
            return this.quality_;
        }

        public ByteString getQualityBytes() {
            return ByteString.copyFromUtf8(this.quality_);
        }

        private void setQuality(String value) {
            value.getClass();
            this.quality_ = value;
        }

        private void clearQuality() {
            this.quality_ = getDefaultInstance().getQuality();
        }

        private void setQualityBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.quality_ = value.toStringUtf8();
        }

        public static Download parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Download) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Download parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Download) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Download parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Download) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Download parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Download) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Download parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Download) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Download parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Download) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Download parseFrom(InputStream input) throws IOException {
            return (Download) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Download parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Download) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Download parseDelimitedFrom(InputStream input) throws IOException {
            return (Download) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Download parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Download) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Download parseFrom(CodedInputStream input) throws IOException {
            return (Download) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Download parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Download) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Download prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Download();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002Ȉ", new Object[]{"onlyWifi_", "quality_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Download> parser = PARSER;
                    if (parser == null) {
                        synchronized (Download.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Download defaultInstance = new Download();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Download.class, defaultInstance);
        }

        public static Download getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Download> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DownloadOrBuilder extends MessageLiteOrBuilder {
        boolean getOnlyWifi();

        String getQuality();

        ByteString getQualityBytes();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LocalProfile, Builder> implements LocalProfileOrBuilder {
        private Builder() {
            super(LocalProfile.DEFAULT_INSTANCE);
        }

        public String getPK() {
            return ((LocalProfile) this.instance).getPK();
        }

        public ByteString getPKBytes() {
            return ((LocalProfile) this.instance).getPKBytes();
        }

        public Builder setPK(String value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setPK(value);
            return this;
        }

        public Builder clearPK() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearPK();
            return this;
        }

        public Builder setPKBytes(ByteString value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setPKBytes(value);
            return this;
        }

        public String getSK() {
            return ((LocalProfile) this.instance).getSK();
        }

        public ByteString getSKBytes() {
            return ((LocalProfile) this.instance).getSKBytes();
        }

        public Builder setSK(String value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setSK(value);
            return this;
        }

        public Builder clearSK() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearSK();
            return this;
        }

        public Builder setSKBytes(ByteString value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setSKBytes(value);
            return this;
        }

        public String getAvatar() {
            return ((LocalProfile) this.instance).getAvatar();
        }

        public ByteString getAvatarBytes() {
            return ((LocalProfile) this.instance).getAvatarBytes();
        }

        public Builder setAvatar(String value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setAvatar(value);
            return this;
        }

        public Builder clearAvatar() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearAvatar();
            return this;
        }

        public Builder setAvatarBytes(ByteString value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setAvatarBytes(value);
            return this;
        }

        public String getCreatedAt() {
            return ((LocalProfile) this.instance).getCreatedAt();
        }

        public ByteString getCreatedAtBytes() {
            return ((LocalProfile) this.instance).getCreatedAtBytes();
        }

        public Builder setCreatedAt(String value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setCreatedAt(value);
            return this;
        }

        public Builder clearCreatedAt() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearCreatedAt();
            return this;
        }

        public Builder setCreatedAtBytes(ByteString value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setCreatedAtBytes(value);
            return this;
        }

        public boolean getDefaultProfile() {
            return ((LocalProfile) this.instance).getDefaultProfile();
        }

        public Builder setDefaultProfile(boolean value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setDefaultProfile(value);
            return this;
        }

        public Builder clearDefaultProfile() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearDefaultProfile();
            return this;
        }

        public boolean getCurrent() {
            return ((LocalProfile) this.instance).getCurrent();
        }

        public Builder setCurrent(boolean value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setCurrent(value);
            return this;
        }

        public Builder clearCurrent() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearCurrent();
            return this;
        }

        public boolean hasDownload() {
            return ((LocalProfile) this.instance).hasDownload();
        }

        public Download getDownload() {
            return ((LocalProfile) this.instance).getDownload();
        }

        public Builder setDownload(Download value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setDownload(value);
            return this;
        }

        public Builder setDownload(Download.Builder builderForValue) {
            copyOnWrite();
            ((LocalProfile) this.instance).setDownload((Download) builderForValue.build());
            return this;
        }

        public Builder mergeDownload(Download value) {
            copyOnWrite();
            ((LocalProfile) this.instance).mergeDownload(value);
            return this;
        }

        public Builder clearDownload() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearDownload();
            return this;
        }

        public boolean getKids() {
            return ((LocalProfile) this.instance).getKids();
        }

        public Builder setKids(boolean value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setKids(value);
            return this;
        }

        public Builder clearKids() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearKids();
            return this;
        }

        public String getLanguage() {
            return ((LocalProfile) this.instance).getLanguage();
        }

        public ByteString getLanguageBytes() {
            return ((LocalProfile) this.instance).getLanguageBytes();
        }

        public Builder setLanguage(String value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setLanguage(value);
            return this;
        }

        public Builder clearLanguage() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearLanguage();
            return this;
        }

        public Builder setLanguageBytes(ByteString value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setLanguageBytes(value);
            return this;
        }

        public String getMaturityLevel() {
            return ((LocalProfile) this.instance).getMaturityLevel();
        }

        public ByteString getMaturityLevelBytes() {
            return ((LocalProfile) this.instance).getMaturityLevelBytes();
        }

        public Builder setMaturityLevel(String value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setMaturityLevel(value);
            return this;
        }

        public Builder clearMaturityLevel() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearMaturityLevel();
            return this;
        }

        public Builder setMaturityLevelBytes(ByteString value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setMaturityLevelBytes(value);
            return this;
        }

        public String getModifiedAt() {
            return ((LocalProfile) this.instance).getModifiedAt();
        }

        public ByteString getModifiedAtBytes() {
            return ((LocalProfile) this.instance).getModifiedAtBytes();
        }

        public Builder setModifiedAt(String value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setModifiedAt(value);
            return this;
        }

        public Builder clearModifiedAt() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearModifiedAt();
            return this;
        }

        public Builder setModifiedAtBytes(ByteString value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setModifiedAtBytes(value);
            return this;
        }

        public String getName() {
            return ((LocalProfile) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((LocalProfile) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setNameBytes(value);
            return this;
        }

        public boolean hasPlayer() {
            return ((LocalProfile) this.instance).hasPlayer();
        }

        public Player getPlayer() {
            return ((LocalProfile) this.instance).getPlayer();
        }

        public Builder setPlayer(Player value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setPlayer(value);
            return this;
        }

        public Builder setPlayer(Player.Builder builderForValue) {
            copyOnWrite();
            ((LocalProfile) this.instance).setPlayer((Player) builderForValue.build());
            return this;
        }

        public Builder mergePlayer(Player value) {
            copyOnWrite();
            ((LocalProfile) this.instance).mergePlayer(value);
            return this;
        }

        public Builder clearPlayer() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearPlayer();
            return this;
        }

        public long getUpdateAlertTime() {
            return ((LocalProfile) this.instance).getUpdateAlertTime();
        }

        public Builder setUpdateAlertTime(long value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setUpdateAlertTime(value);
            return this;
        }

        public Builder clearUpdateAlertTime() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearUpdateAlertTime();
            return this;
        }

        public int getVideoQuality() {
            return ((LocalProfile) this.instance).getVideoQuality();
        }

        public Builder setVideoQuality(int value) {
            copyOnWrite();
            ((LocalProfile) this.instance).setVideoQuality(value);
            return this;
        }

        public Builder clearVideoQuality() {
            copyOnWrite();
            ((LocalProfile) this.instance).clearVideoQuality();
            return this;
        }
    }

    private LocalProfile() {
    }

    public String getPK() {
        return this.pK_;
    }

    public ByteString getPKBytes() {
        return ByteString.copyFromUtf8(this.pK_);
    }

    private void setPK(String value) {
        value.getClass();
        this.pK_ = value;
    }

    private void clearPK() {
        this.pK_ = getDefaultInstance().getPK();
    }

    private void setPKBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.pK_ = value.toStringUtf8();
    }

    public String getSK() {
        return this.sK_;
    }

    public ByteString getSKBytes() {
        return ByteString.copyFromUtf8(this.sK_);
    }

    private void setSK(String value) {
        value.getClass();
        this.sK_ = value;
    }

    private void clearSK() {
        this.sK_ = getDefaultInstance().getSK();
    }

    private void setSKBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sK_ = value.toStringUtf8();
    }

    public String getAvatar() {
        return this.avatar_;
    }

    public ByteString getAvatarBytes() {
        return ByteString.copyFromUtf8(this.avatar_);
    }

    private void setAvatar(String value) {
        value.getClass();
        this.avatar_ = value;
    }

    private void clearAvatar() {
        this.avatar_ = getDefaultInstance().getAvatar();
    }

    private void setAvatarBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.avatar_ = value.toStringUtf8();
    }

    public String getCreatedAt() {
        return this.createdAt_;
    }

    public ByteString getCreatedAtBytes() {
        return ByteString.copyFromUtf8(this.createdAt_);
    }

    private void setCreatedAt(String value) {
        value.getClass();
        this.createdAt_ = value;
    }

    private void clearCreatedAt() {
        this.createdAt_ = getDefaultInstance().getCreatedAt();
    }

    private void setCreatedAtBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.createdAt_ = value.toStringUtf8();
    }

    public boolean getDefaultProfile() {
        return this.defaultProfile_;
    }

    private void setDefaultProfile(boolean value) {
        this.defaultProfile_ = value;
    }

    private void clearDefaultProfile() {
        this.defaultProfile_ = false;
    }

    public boolean getCurrent() {
        return this.current_;
    }

    private void setCurrent(boolean value) {
        this.current_ = value;
    }

    private void clearCurrent() {
        this.current_ = false;
    }

    public boolean hasDownload() {
        return this.download_ != null;
    }

    public Download getDownload() {
        if (this.download_ == null) {
            return Download.getDefaultInstance();
        }
        return this.download_;
    }

    private void setDownload(Download value) {
        value.getClass();
        this.download_ = value;
    }

    private void mergeDownload(Download value) {
        value.getClass();
        if (this.download_ == null || this.download_ == Download.getDefaultInstance()) {
            this.download_ = value;
        } else {
            this.download_ = (Download) ((Download.Builder) Download.newBuilder(this.download_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearDownload() {
        this.download_ = null;
    }

    public boolean getKids() {
        return this.kids_;
    }

    private void setKids(boolean value) {
        this.kids_ = value;
    }

    private void clearKids() {
        this.kids_ = false;
    }

    public String getLanguage() {
        return this.language_;
    }

    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    private void setLanguage(String value) {
        value.getClass();
        this.language_ = value;
    }

    private void clearLanguage() {
        this.language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.language_ = value.toStringUtf8();
    }

    public String getMaturityLevel() {
        return this.maturityLevel_;
    }

    public ByteString getMaturityLevelBytes() {
        return ByteString.copyFromUtf8(this.maturityLevel_);
    }

    private void setMaturityLevel(String value) {
        value.getClass();
        this.maturityLevel_ = value;
    }

    private void clearMaturityLevel() {
        this.maturityLevel_ = getDefaultInstance().getMaturityLevel();
    }

    private void setMaturityLevelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.maturityLevel_ = value.toStringUtf8();
    }

    public String getModifiedAt() {
        return this.modifiedAt_;
    }

    public ByteString getModifiedAtBytes() {
        return ByteString.copyFromUtf8(this.modifiedAt_);
    }

    private void setModifiedAt(String value) {
        value.getClass();
        this.modifiedAt_ = value;
    }

    private void clearModifiedAt() {
        this.modifiedAt_ = getDefaultInstance().getModifiedAt();
    }

    private void setModifiedAtBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.modifiedAt_ = value.toStringUtf8();
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public boolean hasPlayer() {
        return this.player_ != null;
    }

    public Player getPlayer() {
        if (this.player_ == null) {
            return Player.getDefaultInstance();
        }
        return this.player_;
    }

    private void setPlayer(Player value) {
        value.getClass();
        this.player_ = value;
    }

    private void mergePlayer(Player value) {
        value.getClass();
        if (this.player_ == null || this.player_ == Player.getDefaultInstance()) {
            this.player_ = value;
        } else {
            this.player_ = (Player) ((Player.Builder) Player.newBuilder(this.player_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearPlayer() {
        this.player_ = null;
    }

    public long getUpdateAlertTime() {
        return this.updateAlertTime_;
    }

    private void setUpdateAlertTime(long value) {
        this.updateAlertTime_ = value;
    }

    private void clearUpdateAlertTime() {
        this.updateAlertTime_ = 0;
    }

    public int getVideoQuality() {
        return this.videoQuality_;
    }

    private void setVideoQuality(int value) {
        this.videoQuality_ = value;
    }

    private void clearVideoQuality() {
        this.videoQuality_ = 0;
    }

    public static LocalProfile parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (LocalProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalProfile parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalProfile parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LocalProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalProfile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LocalProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalProfile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalProfile parseFrom(InputStream input) throws IOException {
        return (LocalProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalProfile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LocalProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalProfile parseDelimitedFrom(InputStream input) throws IOException {
        return (LocalProfile) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalProfile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LocalProfile) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalProfile parseFrom(CodedInputStream input) throws IOException {
        return (LocalProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalProfile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LocalProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LocalProfile prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalProfile();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0007\u0006\t\u0007\u0007\bȈ\tȈ\nȈ\u000bȈ\f\t\r\u0007\u000e\u0002\u000f\u0004", new Object[]{"pK_", "sK_", "avatar_", "createdAt_", "defaultProfile_", "download_", "kids_", "language_", "maturityLevel_", "modifiedAt_", "name_", "player_", "current_", "updateAlertTime_", "videoQuality_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LocalProfile defaultInstance = new LocalProfile();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocalProfile.class, defaultInstance);
    }

    public static LocalProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LocalProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
