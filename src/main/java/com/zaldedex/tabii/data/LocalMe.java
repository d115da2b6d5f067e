package com.zaldedex.tabii.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocalMe extends
        GeneratedMessageLite<LocalMe, LocalMe.Builder> implements
        // @@protoc_insertion_point(message_implements:LocalMe)
        LocalMeOrBuilder {
    private LocalMe() {
        accountId_ = "";
        birthdate_ = "";
        email_ = "";
        gender_ = "";
        name_ = "";
        profileId_ = "";
        state_ = "";
        subscriptionCountryCode_ = "";
        customerType_ = "";
    }
    public interface MeAgreementsOrBuilder extends
            // @@protoc_insertion_point(interface_extends:LocalMe.MeAgreements)
            MessageLiteOrBuilder {

        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        java.util.List<MeAgreements.MeCommunicationPermission>
        getMeCommunicationPermissionsList();
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        MeAgreements.MeCommunicationPermission getMeCommunicationPermissions(int index);
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        int getMeCommunicationPermissionsCount();

        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        java.util.List<MeAgreements.MeDistanceSelling>
        getMeDistanceSellingsList();
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        MeAgreements.MeDistanceSelling getMeDistanceSellings(int index);
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        int getMeDistanceSellingsCount();

        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        java.util.List<MeAgreements.MePrivacyPolicy>
        getPrivacyPoliciesList();
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        MeAgreements.MePrivacyPolicy getPrivacyPolicies(int index);
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        int getPrivacyPoliciesCount();

        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        java.util.List<MeAgreements.MeUser>
        getMeUsersList();
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        MeAgreements.MeUser getMeUsers(int index);
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        int getMeUsersCount();
    }
    /**
     * Protobuf type {@code LocalMe.MeAgreements}
     */
    public  static final class MeAgreements extends
            GeneratedMessageLite<
                    MeAgreements, MeAgreements.Builder> implements
            // @@protoc_insertion_point(message_implements:LocalMe.MeAgreements)
            MeAgreementsOrBuilder {
        private MeAgreements() {
            meCommunicationPermissions_ = emptyProtobufList();
            meDistanceSellings_ = emptyProtobufList();
            privacyPolicies_ = emptyProtobufList();
            meUsers_ = emptyProtobufList();
        }
        public interface MeCommunicationPermissionOrBuilder extends
                // @@protoc_insertion_point(interface_extends:LocalMe.MeAgreements.MeCommunicationPermission)
                MessageLiteOrBuilder {

            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            String getId();
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            com.google.protobuf.ByteString
            getIdBytes();

            /**
             * <code>string language = 2;</code>
             * @return The language.
             */
            String getLanguage();
            /**
             * <code>string language = 2;</code>
             * @return The bytes for language.
             */
            com.google.protobuf.ByteString
            getLanguageBytes();

            /**
             * <code>string signatureDate = 3;</code>
             * @return The signatureDate.
             */
            String getSignatureDate();
            /**
             * <code>string signatureDate = 3;</code>
             * @return The bytes for signatureDate.
             */
            com.google.protobuf.ByteString
            getSignatureDateBytes();
        }
        /**
         * Protobuf type {@code LocalMe.MeAgreements.MeCommunicationPermission}
         */
        public static final class MeCommunicationPermission extends
                GeneratedMessageLite<
                        MeCommunicationPermission, MeCommunicationPermission.Builder> implements
                // @@protoc_insertion_point(message_implements:LocalMe.MeAgreements.MeCommunicationPermission)
                MeCommunicationPermissionOrBuilder {
            private MeCommunicationPermission() {
                id_ = "";
                language_ = "";
                signatureDate_ = "";
            }
            public static final int ID_FIELD_NUMBER = 1;
            private String id_;
            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            @Override
            public String getId() {
                return id_;
            }
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            @Override
            public com.google.protobuf.ByteString
            getIdBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(id_);
            }
            /**
             * <code>string id = 1;</code>
             * @param value The id to set.
             */
            private void setId(
                    String value) {
                value.getClass();

                id_ = value;
            }
            /**
             * <code>string id = 1;</code>
             */
            private void clearId() {

                id_ = getDefaultInstance().getId();
            }
            /**
             * <code>string id = 1;</code>
             * @param value The bytes for id to set.
             */
            private void setIdBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                id_ = value.toStringUtf8();

            }

            public static final int LANGUAGE_FIELD_NUMBER = 2;
            private String language_;
            /**
             * <code>string language = 2;</code>
             * @return The language.
             */
            @Override
            public String getLanguage() {
                return language_;
            }
            /**
             * <code>string language = 2;</code>
             * @return The bytes for language.
             */
            @Override
            public com.google.protobuf.ByteString
            getLanguageBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(language_);
            }
            /**
             * <code>string language = 2;</code>
             * @param value The language to set.
             */
            private void setLanguage(
                    String value) {
                value.getClass();

                language_ = value;
            }
            /**
             * <code>string language = 2;</code>
             */
            private void clearLanguage() {

                language_ = getDefaultInstance().getLanguage();
            }
            /**
             * <code>string language = 2;</code>
             * @param value The bytes for language to set.
             */
            private void setLanguageBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                language_ = value.toStringUtf8();

            }

            public static final int SIGNATUREDATE_FIELD_NUMBER = 3;
            private String signatureDate_;
            /**
             * <code>string signatureDate = 3;</code>
             * @return The signatureDate.
             */
            @Override
            public String getSignatureDate() {
                return signatureDate_;
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @return The bytes for signatureDate.
             */
            @Override
            public com.google.protobuf.ByteString
            getSignatureDateBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(signatureDate_);
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @param value The signatureDate to set.
             */
            private void setSignatureDate(
                    String value) {
                value.getClass();

                signatureDate_ = value;
            }
            /**
             * <code>string signatureDate = 3;</code>
             */
            private void clearSignatureDate() {

                signatureDate_ = getDefaultInstance().getSignatureDate();
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @param value The bytes for signatureDate to set.
             */
            private void setSignatureDateBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                signatureDate_ = value.toStringUtf8();

            }

            public static MeCommunicationPermission parseFrom(
                    java.nio.ByteBuffer data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MeCommunicationPermission parseFrom(
                    java.nio.ByteBuffer data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MeCommunicationPermission parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MeCommunicationPermission parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MeCommunicationPermission parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MeCommunicationPermission parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MeCommunicationPermission parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static MeCommunicationPermission parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static MeCommunicationPermission parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static MeCommunicationPermission parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static MeCommunicationPermission parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static MeCommunicationPermission parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(MeCommunicationPermission prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code LocalMe.MeAgreements.MeCommunicationPermission}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            MeCommunicationPermission, Builder> implements
                    // @@protoc_insertion_point(builder_implements:LocalMe.MeAgreements.MeCommunicationPermission)
                    MeCommunicationPermissionOrBuilder {
                // Construct using LocalMe.MeAgreements.MeCommunicationPermission.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>string id = 1;</code>
                 * @return The id.
                 */
                @Override
                public String getId() {
                    return instance.getId();
                }
                /**
                 * <code>string id = 1;</code>
                 * @return The bytes for id.
                 */
                @Override
                public com.google.protobuf.ByteString
                getIdBytes() {
                    return instance.getIdBytes();
                }
                /**
                 * <code>string id = 1;</code>
                 * @param value The id to set.
                 * @return This builder for chaining.
                 */
                public Builder setId(
                        String value) {
                    copyOnWrite();
                    instance.setId(value);
                    return this;
                }
                /**
                 * <code>string id = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearId() {
                    copyOnWrite();
                    instance.clearId();
                    return this;
                }
                /**
                 * <code>string id = 1;</code>
                 * @param value The bytes for id to set.
                 * @return This builder for chaining.
                 */
                public Builder setIdBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setIdBytes(value);
                    return this;
                }

                /**
                 * <code>string language = 2;</code>
                 * @return The language.
                 */
                @Override
                public String getLanguage() {
                    return instance.getLanguage();
                }
                /**
                 * <code>string language = 2;</code>
                 * @return The bytes for language.
                 */
                @Override
                public com.google.protobuf.ByteString
                getLanguageBytes() {
                    return instance.getLanguageBytes();
                }
                /**
                 * <code>string language = 2;</code>
                 * @param value The language to set.
                 * @return This builder for chaining.
                 */
                public Builder setLanguage(
                        String value) {
                    copyOnWrite();
                    instance.setLanguage(value);
                    return this;
                }
                /**
                 * <code>string language = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearLanguage() {
                    copyOnWrite();
                    instance.clearLanguage();
                    return this;
                }
                /**
                 * <code>string language = 2;</code>
                 * @param value The bytes for language to set.
                 * @return This builder for chaining.
                 */
                public Builder setLanguageBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setLanguageBytes(value);
                    return this;
                }

                /**
                 * <code>string signatureDate = 3;</code>
                 * @return The signatureDate.
                 */
                @Override
                public String getSignatureDate() {
                    return instance.getSignatureDate();
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @return The bytes for signatureDate.
                 */
                @Override
                public com.google.protobuf.ByteString
                getSignatureDateBytes() {
                    return instance.getSignatureDateBytes();
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @param value The signatureDate to set.
                 * @return This builder for chaining.
                 */
                public Builder setSignatureDate(
                        String value) {
                    copyOnWrite();
                    instance.setSignatureDate(value);
                    return this;
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearSignatureDate() {
                    copyOnWrite();
                    instance.clearSignatureDate();
                    return this;
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @param value The bytes for signatureDate to set.
                 * @return This builder for chaining.
                 */
                public Builder setSignatureDateBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setSignatureDateBytes(value);
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:LocalMe.MeAgreements.MeCommunicationPermission)
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new MeCommunicationPermission();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "id_",
                                "language_",
                                "signatureDate_",
                        };
                        String info =
                                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208"
                                        + "\u0002\u0208\u0003\u0208";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<MeCommunicationPermission> parser = PARSER;
                        if (parser == null) {
                            synchronized (MeCommunicationPermission.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<MeCommunicationPermission>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            // @@protoc_insertion_point(class_scope:LocalMe.MeAgreements.MeCommunicationPermission)
            private static final MeCommunicationPermission DEFAULT_INSTANCE;
            static {
                MeCommunicationPermission defaultInstance = new MeCommunicationPermission();
                // New instances are implicitly immutable so no need to make
                // immutable.
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        MeCommunicationPermission.class, defaultInstance);
            }

            public static MeCommunicationPermission getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<MeCommunicationPermission> PARSER;

            public static com.google.protobuf.Parser<MeCommunicationPermission> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface MeDistanceSellingOrBuilder extends
                // @@protoc_insertion_point(interface_extends:LocalMe.MeAgreements.MeDistanceSelling)
                MessageLiteOrBuilder {

            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            String getId();
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            com.google.protobuf.ByteString
            getIdBytes();

            /**
             * <code>string language = 2;</code>
             * @return The language.
             */
            String getLanguage();
            /**
             * <code>string language = 2;</code>
             * @return The bytes for language.
             */
            com.google.protobuf.ByteString
            getLanguageBytes();

            /**
             * <code>string signatureDate = 3;</code>
             * @return The signatureDate.
             */
            String getSignatureDate();
            /**
             * <code>string signatureDate = 3;</code>
             * @return The bytes for signatureDate.
             */
            com.google.protobuf.ByteString
            getSignatureDateBytes();
        }
        /**
         * Protobuf type {@code LocalMe.MeAgreements.MeDistanceSelling}
         */
        public static final class MeDistanceSelling extends
                GeneratedMessageLite<
                        MeDistanceSelling, MeDistanceSelling.Builder> implements
                // @@protoc_insertion_point(message_implements:LocalMe.MeAgreements.MeDistanceSelling)
                MeDistanceSellingOrBuilder {
            private MeDistanceSelling() {
                id_ = "";
                language_ = "";
                signatureDate_ = "";
            }
            public static final int ID_FIELD_NUMBER = 1;
            private String id_;
            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            @Override
            public String getId() {
                return id_;
            }
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            @Override
            public com.google.protobuf.ByteString
            getIdBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(id_);
            }
            /**
             * <code>string id = 1;</code>
             * @param value The id to set.
             */
            private void setId(
                    String value) {
                value.getClass();

                id_ = value;
            }
            /**
             * <code>string id = 1;</code>
             */
            private void clearId() {

                id_ = getDefaultInstance().getId();
            }
            /**
             * <code>string id = 1;</code>
             * @param value The bytes for id to set.
             */
            private void setIdBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                id_ = value.toStringUtf8();

            }

            public static final int LANGUAGE_FIELD_NUMBER = 2;
            private String language_;
            /**
             * <code>string language = 2;</code>
             * @return The language.
             */
            @Override
            public String getLanguage() {
                return language_;
            }
            /**
             * <code>string language = 2;</code>
             * @return The bytes for language.
             */
            @Override
            public com.google.protobuf.ByteString
            getLanguageBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(language_);
            }
            /**
             * <code>string language = 2;</code>
             * @param value The language to set.
             */
            private void setLanguage(
                    String value) {
                value.getClass();

                language_ = value;
            }
            /**
             * <code>string language = 2;</code>
             */
            private void clearLanguage() {

                language_ = getDefaultInstance().getLanguage();
            }
            /**
             * <code>string language = 2;</code>
             * @param value The bytes for language to set.
             */
            private void setLanguageBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                language_ = value.toStringUtf8();

            }

            public static final int SIGNATUREDATE_FIELD_NUMBER = 3;
            private String signatureDate_;
            /**
             * <code>string signatureDate = 3;</code>
             * @return The signatureDate.
             */
            @Override
            public String getSignatureDate() {
                return signatureDate_;
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @return The bytes for signatureDate.
             */
            @Override
            public com.google.protobuf.ByteString
            getSignatureDateBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(signatureDate_);
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @param value The signatureDate to set.
             */
            private void setSignatureDate(
                    String value) {
                value.getClass();

                signatureDate_ = value;
            }
            /**
             * <code>string signatureDate = 3;</code>
             */
            private void clearSignatureDate() {

                signatureDate_ = getDefaultInstance().getSignatureDate();
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @param value The bytes for signatureDate to set.
             */
            private void setSignatureDateBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                signatureDate_ = value.toStringUtf8();

            }

            public static MeDistanceSelling parseFrom(
                    java.nio.ByteBuffer data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MeDistanceSelling parseFrom(
                    java.nio.ByteBuffer data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MeDistanceSelling parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MeDistanceSelling parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MeDistanceSelling parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MeDistanceSelling parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MeDistanceSelling parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static MeDistanceSelling parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static MeDistanceSelling parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static MeDistanceSelling parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static MeDistanceSelling parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static MeDistanceSelling parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(MeDistanceSelling prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code LocalMe.MeAgreements.MeDistanceSelling}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            MeDistanceSelling, Builder> implements
                    // @@protoc_insertion_point(builder_implements:LocalMe.MeAgreements.MeDistanceSelling)
                    MeDistanceSellingOrBuilder {
                // Construct using LocalMe.MeAgreements.MeDistanceSelling.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>string id = 1;</code>
                 * @return The id.
                 */
                @Override
                public String getId() {
                    return instance.getId();
                }
                /**
                 * <code>string id = 1;</code>
                 * @return The bytes for id.
                 */
                @Override
                public com.google.protobuf.ByteString
                getIdBytes() {
                    return instance.getIdBytes();
                }
                /**
                 * <code>string id = 1;</code>
                 * @param value The id to set.
                 * @return This builder for chaining.
                 */
                public Builder setId(
                        String value) {
                    copyOnWrite();
                    instance.setId(value);
                    return this;
                }
                /**
                 * <code>string id = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearId() {
                    copyOnWrite();
                    instance.clearId();
                    return this;
                }
                /**
                 * <code>string id = 1;</code>
                 * @param value The bytes for id to set.
                 * @return This builder for chaining.
                 */
                public Builder setIdBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setIdBytes(value);
                    return this;
                }

                /**
                 * <code>string language = 2;</code>
                 * @return The language.
                 */
                @Override
                public String getLanguage() {
                    return instance.getLanguage();
                }
                /**
                 * <code>string language = 2;</code>
                 * @return The bytes for language.
                 */
                @Override
                public com.google.protobuf.ByteString
                getLanguageBytes() {
                    return instance.getLanguageBytes();
                }
                /**
                 * <code>string language = 2;</code>
                 * @param value The language to set.
                 * @return This builder for chaining.
                 */
                public Builder setLanguage(
                        String value) {
                    copyOnWrite();
                    instance.setLanguage(value);
                    return this;
                }
                /**
                 * <code>string language = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearLanguage() {
                    copyOnWrite();
                    instance.clearLanguage();
                    return this;
                }
                /**
                 * <code>string language = 2;</code>
                 * @param value The bytes for language to set.
                 * @return This builder for chaining.
                 */
                public Builder setLanguageBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setLanguageBytes(value);
                    return this;
                }

                /**
                 * <code>string signatureDate = 3;</code>
                 * @return The signatureDate.
                 */
                @Override
                public String getSignatureDate() {
                    return instance.getSignatureDate();
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @return The bytes for signatureDate.
                 */
                @Override
                public com.google.protobuf.ByteString
                getSignatureDateBytes() {
                    return instance.getSignatureDateBytes();
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @param value The signatureDate to set.
                 * @return This builder for chaining.
                 */
                public Builder setSignatureDate(
                        String value) {
                    copyOnWrite();
                    instance.setSignatureDate(value);
                    return this;
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearSignatureDate() {
                    copyOnWrite();
                    instance.clearSignatureDate();
                    return this;
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @param value The bytes for signatureDate to set.
                 * @return This builder for chaining.
                 */
                public Builder setSignatureDateBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setSignatureDateBytes(value);
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:LocalMe.MeAgreements.MeDistanceSelling)
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new MeDistanceSelling();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "id_",
                                "language_",
                                "signatureDate_",
                        };
                        String info =
                                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208"
                                        + "\u0002\u0208\u0003\u0208";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<MeDistanceSelling> parser = PARSER;
                        if (parser == null) {
                            synchronized (MeDistanceSelling.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<MeDistanceSelling>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            // @@protoc_insertion_point(class_scope:LocalMe.MeAgreements.MeDistanceSelling)
            private static final MeDistanceSelling DEFAULT_INSTANCE;
            static {
                MeDistanceSelling defaultInstance = new MeDistanceSelling();
                // New instances are implicitly immutable so no need to make
                // immutable.
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        MeDistanceSelling.class, defaultInstance);
            }

            public static MeDistanceSelling getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<MeDistanceSelling> PARSER;

            public static com.google.protobuf.Parser<MeDistanceSelling> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface MePrivacyPolicyOrBuilder extends
                // @@protoc_insertion_point(interface_extends:LocalMe.MeAgreements.MePrivacyPolicy)
                MessageLiteOrBuilder {

            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            String getId();
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            com.google.protobuf.ByteString
            getIdBytes();

            /**
             * <code>string language = 2;</code>
             * @return The language.
             */
            String getLanguage();
            /**
             * <code>string language = 2;</code>
             * @return The bytes for language.
             */
            com.google.protobuf.ByteString
            getLanguageBytes();

            /**
             * <code>string signatureDate = 3;</code>
             * @return The signatureDate.
             */
            String getSignatureDate();
            /**
             * <code>string signatureDate = 3;</code>
             * @return The bytes for signatureDate.
             */
            com.google.protobuf.ByteString
            getSignatureDateBytes();
        }
        /**
         * Protobuf type {@code LocalMe.MeAgreements.MePrivacyPolicy}
         */
        public static final class MePrivacyPolicy extends
                GeneratedMessageLite<
                        MePrivacyPolicy, MePrivacyPolicy.Builder> implements
                // @@protoc_insertion_point(message_implements:LocalMe.MeAgreements.MePrivacyPolicy)
                MePrivacyPolicyOrBuilder {
            private MePrivacyPolicy() {
                id_ = "";
                language_ = "";
                signatureDate_ = "";
            }
            public static final int ID_FIELD_NUMBER = 1;
            private String id_;
            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            @Override
            public String getId() {
                return id_;
            }
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            @Override
            public com.google.protobuf.ByteString
            getIdBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(id_);
            }
            /**
             * <code>string id = 1;</code>
             * @param value The id to set.
             */
            private void setId(
                    String value) {
                value.getClass();

                id_ = value;
            }
            /**
             * <code>string id = 1;</code>
             */
            private void clearId() {

                id_ = getDefaultInstance().getId();
            }
            /**
             * <code>string id = 1;</code>
             * @param value The bytes for id to set.
             */
            private void setIdBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                id_ = value.toStringUtf8();

            }

            public static final int LANGUAGE_FIELD_NUMBER = 2;
            private String language_;
            /**
             * <code>string language = 2;</code>
             * @return The language.
             */
            @Override
            public String getLanguage() {
                return language_;
            }
            /**
             * <code>string language = 2;</code>
             * @return The bytes for language.
             */
            @Override
            public com.google.protobuf.ByteString
            getLanguageBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(language_);
            }
            /**
             * <code>string language = 2;</code>
             * @param value The language to set.
             */
            private void setLanguage(
                    String value) {
                value.getClass();

                language_ = value;
            }
            /**
             * <code>string language = 2;</code>
             */
            private void clearLanguage() {

                language_ = getDefaultInstance().getLanguage();
            }
            /**
             * <code>string language = 2;</code>
             * @param value The bytes for language to set.
             */
            private void setLanguageBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                language_ = value.toStringUtf8();

            }

            public static final int SIGNATUREDATE_FIELD_NUMBER = 3;
            private String signatureDate_;
            /**
             * <code>string signatureDate = 3;</code>
             * @return The signatureDate.
             */
            @Override
            public String getSignatureDate() {
                return signatureDate_;
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @return The bytes for signatureDate.
             */
            @Override
            public com.google.protobuf.ByteString
            getSignatureDateBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(signatureDate_);
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @param value The signatureDate to set.
             */
            private void setSignatureDate(
                    String value) {
                value.getClass();

                signatureDate_ = value;
            }
            /**
             * <code>string signatureDate = 3;</code>
             */
            private void clearSignatureDate() {

                signatureDate_ = getDefaultInstance().getSignatureDate();
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @param value The bytes for signatureDate to set.
             */
            private void setSignatureDateBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                signatureDate_ = value.toStringUtf8();

            }

            public static MePrivacyPolicy parseFrom(
                    java.nio.ByteBuffer data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MePrivacyPolicy parseFrom(
                    java.nio.ByteBuffer data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MePrivacyPolicy parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MePrivacyPolicy parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MePrivacyPolicy parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MePrivacyPolicy parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MePrivacyPolicy parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static MePrivacyPolicy parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static MePrivacyPolicy parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static MePrivacyPolicy parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static MePrivacyPolicy parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static MePrivacyPolicy parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(MePrivacyPolicy prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code LocalMe.MeAgreements.MePrivacyPolicy}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            MePrivacyPolicy, Builder> implements
                    // @@protoc_insertion_point(builder_implements:LocalMe.MeAgreements.MePrivacyPolicy)
                    MePrivacyPolicyOrBuilder {
                // Construct using LocalMe.MeAgreements.MePrivacyPolicy.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>string id = 1;</code>
                 * @return The id.
                 */
                @Override
                public String getId() {
                    return instance.getId();
                }
                /**
                 * <code>string id = 1;</code>
                 * @return The bytes for id.
                 */
                @Override
                public com.google.protobuf.ByteString
                getIdBytes() {
                    return instance.getIdBytes();
                }
                /**
                 * <code>string id = 1;</code>
                 * @param value The id to set.
                 * @return This builder for chaining.
                 */
                public Builder setId(
                        String value) {
                    copyOnWrite();
                    instance.setId(value);
                    return this;
                }
                /**
                 * <code>string id = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearId() {
                    copyOnWrite();
                    instance.clearId();
                    return this;
                }
                /**
                 * <code>string id = 1;</code>
                 * @param value The bytes for id to set.
                 * @return This builder for chaining.
                 */
                public Builder setIdBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setIdBytes(value);
                    return this;
                }

                /**
                 * <code>string language = 2;</code>
                 * @return The language.
                 */
                @Override
                public String getLanguage() {
                    return instance.getLanguage();
                }
                /**
                 * <code>string language = 2;</code>
                 * @return The bytes for language.
                 */
                @Override
                public com.google.protobuf.ByteString
                getLanguageBytes() {
                    return instance.getLanguageBytes();
                }
                /**
                 * <code>string language = 2;</code>
                 * @param value The language to set.
                 * @return This builder for chaining.
                 */
                public Builder setLanguage(
                        String value) {
                    copyOnWrite();
                    instance.setLanguage(value);
                    return this;
                }
                /**
                 * <code>string language = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearLanguage() {
                    copyOnWrite();
                    instance.clearLanguage();
                    return this;
                }
                /**
                 * <code>string language = 2;</code>
                 * @param value The bytes for language to set.
                 * @return This builder for chaining.
                 */
                public Builder setLanguageBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setLanguageBytes(value);
                    return this;
                }

                /**
                 * <code>string signatureDate = 3;</code>
                 * @return The signatureDate.
                 */
                @Override
                public String getSignatureDate() {
                    return instance.getSignatureDate();
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @return The bytes for signatureDate.
                 */
                @Override
                public com.google.protobuf.ByteString
                getSignatureDateBytes() {
                    return instance.getSignatureDateBytes();
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @param value The signatureDate to set.
                 * @return This builder for chaining.
                 */
                public Builder setSignatureDate(
                        String value) {
                    copyOnWrite();
                    instance.setSignatureDate(value);
                    return this;
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearSignatureDate() {
                    copyOnWrite();
                    instance.clearSignatureDate();
                    return this;
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @param value The bytes for signatureDate to set.
                 * @return This builder for chaining.
                 */
                public Builder setSignatureDateBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setSignatureDateBytes(value);
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:LocalMe.MeAgreements.MePrivacyPolicy)
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new MePrivacyPolicy();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "id_",
                                "language_",
                                "signatureDate_",
                        };
                        String info =
                                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208"
                                        + "\u0002\u0208\u0003\u0208";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<MePrivacyPolicy> parser = PARSER;
                        if (parser == null) {
                            synchronized (MePrivacyPolicy.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<MePrivacyPolicy>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            // @@protoc_insertion_point(class_scope:LocalMe.MeAgreements.MePrivacyPolicy)
            private static final MePrivacyPolicy DEFAULT_INSTANCE;
            static {
                MePrivacyPolicy defaultInstance = new MePrivacyPolicy();
                // New instances are implicitly immutable so no need to make
                // immutable.
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        MePrivacyPolicy.class, defaultInstance);
            }

            public static MePrivacyPolicy getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<MePrivacyPolicy> PARSER;

            public static com.google.protobuf.Parser<MePrivacyPolicy> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface MeUserOrBuilder extends
                // @@protoc_insertion_point(interface_extends:LocalMe.MeAgreements.MeUser)
                MessageLiteOrBuilder {

            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            String getId();
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            com.google.protobuf.ByteString
            getIdBytes();

            /**
             * <code>string language = 2;</code>
             * @return The language.
             */
            String getLanguage();
            /**
             * <code>string language = 2;</code>
             * @return The bytes for language.
             */
            com.google.protobuf.ByteString
            getLanguageBytes();

            /**
             * <code>string signatureDate = 3;</code>
             * @return The signatureDate.
             */
            String getSignatureDate();
            /**
             * <code>string signatureDate = 3;</code>
             * @return The bytes for signatureDate.
             */
            com.google.protobuf.ByteString
            getSignatureDateBytes();
        }
        /**
         * Protobuf type {@code LocalMe.MeAgreements.MeUser}
         */
        public static final class MeUser extends
                GeneratedMessageLite<
                        MeUser, MeUser.Builder> implements
                // @@protoc_insertion_point(message_implements:LocalMe.MeAgreements.MeUser)
                MeUserOrBuilder {
            private MeUser() {
                id_ = "";
                language_ = "";
                signatureDate_ = "";
            }
            public static final int ID_FIELD_NUMBER = 1;
            private String id_;
            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            @Override
            public String getId() {
                return id_;
            }
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            @Override
            public com.google.protobuf.ByteString
            getIdBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(id_);
            }
            /**
             * <code>string id = 1;</code>
             * @param value The id to set.
             */
            private void setId(
                    String value) {
                value.getClass();

                id_ = value;
            }
            /**
             * <code>string id = 1;</code>
             */
            private void clearId() {

                id_ = getDefaultInstance().getId();
            }
            /**
             * <code>string id = 1;</code>
             * @param value The bytes for id to set.
             */
            private void setIdBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                id_ = value.toStringUtf8();

            }

            public static final int LANGUAGE_FIELD_NUMBER = 2;
            private String language_;
            /**
             * <code>string language = 2;</code>
             * @return The language.
             */
            @Override
            public String getLanguage() {
                return language_;
            }
            /**
             * <code>string language = 2;</code>
             * @return The bytes for language.
             */
            @Override
            public com.google.protobuf.ByteString
            getLanguageBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(language_);
            }
            /**
             * <code>string language = 2;</code>
             * @param value The language to set.
             */
            private void setLanguage(
                    String value) {
                value.getClass();

                language_ = value;
            }
            /**
             * <code>string language = 2;</code>
             */
            private void clearLanguage() {

                language_ = getDefaultInstance().getLanguage();
            }
            /**
             * <code>string language = 2;</code>
             * @param value The bytes for language to set.
             */
            private void setLanguageBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                language_ = value.toStringUtf8();

            }

            public static final int SIGNATUREDATE_FIELD_NUMBER = 3;
            private String signatureDate_;
            /**
             * <code>string signatureDate = 3;</code>
             * @return The signatureDate.
             */
            @Override
            public String getSignatureDate() {
                return signatureDate_;
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @return The bytes for signatureDate.
             */
            @Override
            public com.google.protobuf.ByteString
            getSignatureDateBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(signatureDate_);
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @param value The signatureDate to set.
             */
            private void setSignatureDate(
                    String value) {
                value.getClass();

                signatureDate_ = value;
            }
            /**
             * <code>string signatureDate = 3;</code>
             */
            private void clearSignatureDate() {

                signatureDate_ = getDefaultInstance().getSignatureDate();
            }
            /**
             * <code>string signatureDate = 3;</code>
             * @param value The bytes for signatureDate to set.
             */
            private void setSignatureDateBytes(
                    com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                signatureDate_ = value.toStringUtf8();

            }

            public static MeUser parseFrom(
                    java.nio.ByteBuffer data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MeUser parseFrom(
                    java.nio.ByteBuffer data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MeUser parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MeUser parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MeUser parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static MeUser parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MeUser parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static MeUser parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static MeUser parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static MeUser parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static MeUser parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static MeUser parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(MeUser prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Protobuf type {@code LocalMe.MeAgreements.MeUser}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            MeUser, Builder> implements
                    // @@protoc_insertion_point(builder_implements:LocalMe.MeAgreements.MeUser)
                    MeUserOrBuilder {
                // Construct using LocalMe.MeAgreements.MeUser.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>string id = 1;</code>
                 * @return The id.
                 */
                @Override
                public String getId() {
                    return instance.getId();
                }
                /**
                 * <code>string id = 1;</code>
                 * @return The bytes for id.
                 */
                @Override
                public com.google.protobuf.ByteString
                getIdBytes() {
                    return instance.getIdBytes();
                }
                /**
                 * <code>string id = 1;</code>
                 * @param value The id to set.
                 * @return This builder for chaining.
                 */
                public Builder setId(
                        String value) {
                    copyOnWrite();
                    instance.setId(value);
                    return this;
                }
                /**
                 * <code>string id = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearId() {
                    copyOnWrite();
                    instance.clearId();
                    return this;
                }
                /**
                 * <code>string id = 1;</code>
                 * @param value The bytes for id to set.
                 * @return This builder for chaining.
                 */
                public Builder setIdBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setIdBytes(value);
                    return this;
                }

                /**
                 * <code>string language = 2;</code>
                 * @return The language.
                 */
                @Override
                public String getLanguage() {
                    return instance.getLanguage();
                }
                /**
                 * <code>string language = 2;</code>
                 * @return The bytes for language.
                 */
                @Override
                public com.google.protobuf.ByteString
                getLanguageBytes() {
                    return instance.getLanguageBytes();
                }
                /**
                 * <code>string language = 2;</code>
                 * @param value The language to set.
                 * @return This builder for chaining.
                 */
                public Builder setLanguage(
                        String value) {
                    copyOnWrite();
                    instance.setLanguage(value);
                    return this;
                }
                /**
                 * <code>string language = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearLanguage() {
                    copyOnWrite();
                    instance.clearLanguage();
                    return this;
                }
                /**
                 * <code>string language = 2;</code>
                 * @param value The bytes for language to set.
                 * @return This builder for chaining.
                 */
                public Builder setLanguageBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setLanguageBytes(value);
                    return this;
                }

                /**
                 * <code>string signatureDate = 3;</code>
                 * @return The signatureDate.
                 */
                @Override
                public String getSignatureDate() {
                    return instance.getSignatureDate();
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @return The bytes for signatureDate.
                 */
                @Override
                public com.google.protobuf.ByteString
                getSignatureDateBytes() {
                    return instance.getSignatureDateBytes();
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @param value The signatureDate to set.
                 * @return This builder for chaining.
                 */
                public Builder setSignatureDate(
                        String value) {
                    copyOnWrite();
                    instance.setSignatureDate(value);
                    return this;
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearSignatureDate() {
                    copyOnWrite();
                    instance.clearSignatureDate();
                    return this;
                }
                /**
                 * <code>string signatureDate = 3;</code>
                 * @param value The bytes for signatureDate to set.
                 * @return This builder for chaining.
                 */
                public Builder setSignatureDateBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setSignatureDateBytes(value);
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:LocalMe.MeAgreements.MeUser)
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new MeUser();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "id_",
                                "language_",
                                "signatureDate_",
                        };
                        String info =
                                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208"
                                        + "\u0002\u0208\u0003\u0208";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<MeUser> parser = PARSER;
                        if (parser == null) {
                            synchronized (MeUser.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<MeUser>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            // @@protoc_insertion_point(class_scope:LocalMe.MeAgreements.MeUser)
            private static final MeUser DEFAULT_INSTANCE;
            static {
                MeUser defaultInstance = new MeUser();
                // New instances are implicitly immutable so no need to make
                // immutable.
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        MeUser.class, defaultInstance);
            }

            public static MeUser getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<MeUser> PARSER;

            public static com.google.protobuf.Parser<MeUser> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }


        public static final int MECOMMUNICATIONPERMISSIONS_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<MeCommunicationPermission> meCommunicationPermissions_;
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        @Override
        public java.util.List<MeCommunicationPermission> getMeCommunicationPermissionsList() {
            return meCommunicationPermissions_;
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        public java.util.List<? extends MeCommunicationPermissionOrBuilder>
        getMeCommunicationPermissionsOrBuilderList() {
            return meCommunicationPermissions_;
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        @Override
        public int getMeCommunicationPermissionsCount() {
            return meCommunicationPermissions_.size();
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        @Override
        public MeCommunicationPermission getMeCommunicationPermissions(int index) {
            return meCommunicationPermissions_.get(index);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        public MeCommunicationPermissionOrBuilder getMeCommunicationPermissionsOrBuilder(
                int index) {
            return meCommunicationPermissions_.get(index);
        }
        private void ensureMeCommunicationPermissionsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<MeCommunicationPermission> tmp = meCommunicationPermissions_;
            if (!tmp.isModifiable()) {
                meCommunicationPermissions_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        private void setMeCommunicationPermissions(
                int index, MeCommunicationPermission value) {
            value.getClass();
            ensureMeCommunicationPermissionsIsMutable();
            meCommunicationPermissions_.set(index, value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        private void addMeCommunicationPermissions(MeCommunicationPermission value) {
            value.getClass();
            ensureMeCommunicationPermissionsIsMutable();
            meCommunicationPermissions_.add(value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        private void addMeCommunicationPermissions(
                int index, MeCommunicationPermission value) {
            value.getClass();
            ensureMeCommunicationPermissionsIsMutable();
            meCommunicationPermissions_.add(index, value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        private void addAllMeCommunicationPermissions(
                Iterable<? extends MeCommunicationPermission> values) {
            ensureMeCommunicationPermissionsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, meCommunicationPermissions_);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        private void clearMeCommunicationPermissions() {
            meCommunicationPermissions_ = emptyProtobufList();
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
         */
        private void removeMeCommunicationPermissions(int index) {
            ensureMeCommunicationPermissionsIsMutable();
            meCommunicationPermissions_.remove(index);
        }

        public static final int MEDISTANCESELLINGS_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<MeDistanceSelling> meDistanceSellings_;
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        @Override
        public java.util.List<MeDistanceSelling> getMeDistanceSellingsList() {
            return meDistanceSellings_;
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        public java.util.List<? extends MeDistanceSellingOrBuilder>
        getMeDistanceSellingsOrBuilderList() {
            return meDistanceSellings_;
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        @Override
        public int getMeDistanceSellingsCount() {
            return meDistanceSellings_.size();
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        @Override
        public MeDistanceSelling getMeDistanceSellings(int index) {
            return meDistanceSellings_.get(index);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        public MeDistanceSellingOrBuilder getMeDistanceSellingsOrBuilder(
                int index) {
            return meDistanceSellings_.get(index);
        }
        private void ensureMeDistanceSellingsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<MeDistanceSelling> tmp = meDistanceSellings_;
            if (!tmp.isModifiable()) {
                meDistanceSellings_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        private void setMeDistanceSellings(
                int index, MeDistanceSelling value) {
            value.getClass();
            ensureMeDistanceSellingsIsMutable();
            meDistanceSellings_.set(index, value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        private void addMeDistanceSellings(MeDistanceSelling value) {
            value.getClass();
            ensureMeDistanceSellingsIsMutable();
            meDistanceSellings_.add(value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        private void addMeDistanceSellings(
                int index, MeDistanceSelling value) {
            value.getClass();
            ensureMeDistanceSellingsIsMutable();
            meDistanceSellings_.add(index, value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        private void addAllMeDistanceSellings(
                Iterable<? extends MeDistanceSelling> values) {
            ensureMeDistanceSellingsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, meDistanceSellings_);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        private void clearMeDistanceSellings() {
            meDistanceSellings_ = emptyProtobufList();
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
         */
        private void removeMeDistanceSellings(int index) {
            ensureMeDistanceSellingsIsMutable();
            meDistanceSellings_.remove(index);
        }

        public static final int PRIVACYPOLICIES_FIELD_NUMBER = 3;
        private com.google.protobuf.Internal.ProtobufList<MePrivacyPolicy> privacyPolicies_;
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        @Override
        public java.util.List<MePrivacyPolicy> getPrivacyPoliciesList() {
            return privacyPolicies_;
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        public java.util.List<? extends MePrivacyPolicyOrBuilder>
        getPrivacyPoliciesOrBuilderList() {
            return privacyPolicies_;
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        @Override
        public int getPrivacyPoliciesCount() {
            return privacyPolicies_.size();
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        @Override
        public MePrivacyPolicy getPrivacyPolicies(int index) {
            return privacyPolicies_.get(index);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        public MePrivacyPolicyOrBuilder getPrivacyPoliciesOrBuilder(
                int index) {
            return privacyPolicies_.get(index);
        }
        private void ensurePrivacyPoliciesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<MePrivacyPolicy> tmp = privacyPolicies_;
            if (!tmp.isModifiable()) {
                privacyPolicies_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        private void setPrivacyPolicies(
                int index, MePrivacyPolicy value) {
            value.getClass();
            ensurePrivacyPoliciesIsMutable();
            privacyPolicies_.set(index, value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        private void addPrivacyPolicies(MePrivacyPolicy value) {
            value.getClass();
            ensurePrivacyPoliciesIsMutable();
            privacyPolicies_.add(value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        private void addPrivacyPolicies(
                int index, MePrivacyPolicy value) {
            value.getClass();
            ensurePrivacyPoliciesIsMutable();
            privacyPolicies_.add(index, value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        private void addAllPrivacyPolicies(
                Iterable<? extends MePrivacyPolicy> values) {
            ensurePrivacyPoliciesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, privacyPolicies_);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        private void clearPrivacyPolicies() {
            privacyPolicies_ = emptyProtobufList();
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
         */
        private void removePrivacyPolicies(int index) {
            ensurePrivacyPoliciesIsMutable();
            privacyPolicies_.remove(index);
        }

        public static final int MEUSERS_FIELD_NUMBER = 4;
        private com.google.protobuf.Internal.ProtobufList<MeUser> meUsers_;
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        @Override
        public java.util.List<MeUser> getMeUsersList() {
            return meUsers_;
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        public java.util.List<? extends MeUserOrBuilder>
        getMeUsersOrBuilderList() {
            return meUsers_;
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        @Override
        public int getMeUsersCount() {
            return meUsers_.size();
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        @Override
        public MeUser getMeUsers(int index) {
            return meUsers_.get(index);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        public MeUserOrBuilder getMeUsersOrBuilder(
                int index) {
            return meUsers_.get(index);
        }
        private void ensureMeUsersIsMutable() {
            com.google.protobuf.Internal.ProtobufList<MeUser> tmp = meUsers_;
            if (!tmp.isModifiable()) {
                meUsers_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        private void setMeUsers(
                int index, MeUser value) {
            value.getClass();
            ensureMeUsersIsMutable();
            meUsers_.set(index, value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        private void addMeUsers(MeUser value) {
            value.getClass();
            ensureMeUsersIsMutable();
            meUsers_.add(value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        private void addMeUsers(
                int index, MeUser value) {
            value.getClass();
            ensureMeUsersIsMutable();
            meUsers_.add(index, value);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        private void addAllMeUsers(
                Iterable<? extends MeUser> values) {
            ensureMeUsersIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, meUsers_);
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        private void clearMeUsers() {
            meUsers_ = emptyProtobufList();
        }
        /**
         * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
         */
        private void removeMeUsers(int index) {
            ensureMeUsersIsMutable();
            meUsers_.remove(index);
        }

        public static MeAgreements parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MeAgreements parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MeAgreements parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MeAgreements parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MeAgreements parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MeAgreements parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MeAgreements parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MeAgreements parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MeAgreements parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MeAgreements parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MeAgreements parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MeAgreements parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MeAgreements prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code LocalMe.MeAgreements}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MeAgreements, Builder> implements
                // @@protoc_insertion_point(builder_implements:LocalMe.MeAgreements)
                MeAgreementsOrBuilder {
            // Construct using LocalMe.MeAgreements.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            @Override
            public java.util.List<MeCommunicationPermission> getMeCommunicationPermissionsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMeCommunicationPermissionsList());
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            @Override
            public int getMeCommunicationPermissionsCount() {
                return instance.getMeCommunicationPermissionsCount();
            }/**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            @Override
            public MeCommunicationPermission getMeCommunicationPermissions(int index) {
                return instance.getMeCommunicationPermissions(index);
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            public Builder setMeCommunicationPermissions(
                    int index, MeCommunicationPermission value) {
                copyOnWrite();
                instance.setMeCommunicationPermissions(index, value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            public Builder setMeCommunicationPermissions(
                    int index, MeCommunicationPermission.Builder builderForValue) {
                copyOnWrite();
                instance.setMeCommunicationPermissions(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            public Builder addMeCommunicationPermissions(MeCommunicationPermission value) {
                copyOnWrite();
                instance.addMeCommunicationPermissions(value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            public Builder addMeCommunicationPermissions(
                    int index, MeCommunicationPermission value) {
                copyOnWrite();
                instance.addMeCommunicationPermissions(index, value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            public Builder addMeCommunicationPermissions(
                    MeCommunicationPermission.Builder builderForValue) {
                copyOnWrite();
                instance.addMeCommunicationPermissions(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            public Builder addMeCommunicationPermissions(
                    int index, MeCommunicationPermission.Builder builderForValue) {
                copyOnWrite();
                instance.addMeCommunicationPermissions(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            public Builder addAllMeCommunicationPermissions(
                    Iterable<? extends MeCommunicationPermission> values) {
                copyOnWrite();
                instance.addAllMeCommunicationPermissions(values);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            public Builder clearMeCommunicationPermissions() {
                copyOnWrite();
                instance.clearMeCommunicationPermissions();
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeCommunicationPermission meCommunicationPermissions = 1;</code>
             */
            public Builder removeMeCommunicationPermissions(int index) {
                copyOnWrite();
                instance.removeMeCommunicationPermissions(index);
                return this;
            }

            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            @Override
            public java.util.List<MeDistanceSelling> getMeDistanceSellingsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMeDistanceSellingsList());
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            @Override
            public int getMeDistanceSellingsCount() {
                return instance.getMeDistanceSellingsCount();
            }/**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            @Override
            public MeDistanceSelling getMeDistanceSellings(int index) {
                return instance.getMeDistanceSellings(index);
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            public Builder setMeDistanceSellings(
                    int index, MeDistanceSelling value) {
                copyOnWrite();
                instance.setMeDistanceSellings(index, value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            public Builder setMeDistanceSellings(
                    int index, MeDistanceSelling.Builder builderForValue) {
                copyOnWrite();
                instance.setMeDistanceSellings(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            public Builder addMeDistanceSellings(MeDistanceSelling value) {
                copyOnWrite();
                instance.addMeDistanceSellings(value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            public Builder addMeDistanceSellings(
                    int index, MeDistanceSelling value) {
                copyOnWrite();
                instance.addMeDistanceSellings(index, value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            public Builder addMeDistanceSellings(
                    MeDistanceSelling.Builder builderForValue) {
                copyOnWrite();
                instance.addMeDistanceSellings(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            public Builder addMeDistanceSellings(
                    int index, MeDistanceSelling.Builder builderForValue) {
                copyOnWrite();
                instance.addMeDistanceSellings(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            public Builder addAllMeDistanceSellings(
                    Iterable<? extends MeDistanceSelling> values) {
                copyOnWrite();
                instance.addAllMeDistanceSellings(values);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            public Builder clearMeDistanceSellings() {
                copyOnWrite();
                instance.clearMeDistanceSellings();
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeDistanceSelling meDistanceSellings = 2;</code>
             */
            public Builder removeMeDistanceSellings(int index) {
                copyOnWrite();
                instance.removeMeDistanceSellings(index);
                return this;
            }

            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            @Override
            public java.util.List<MePrivacyPolicy> getPrivacyPoliciesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getPrivacyPoliciesList());
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            @Override
            public int getPrivacyPoliciesCount() {
                return instance.getPrivacyPoliciesCount();
            }/**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            @Override
            public MePrivacyPolicy getPrivacyPolicies(int index) {
                return instance.getPrivacyPolicies(index);
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            public Builder setPrivacyPolicies(
                    int index, MePrivacyPolicy value) {
                copyOnWrite();
                instance.setPrivacyPolicies(index, value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            public Builder setPrivacyPolicies(
                    int index, MePrivacyPolicy.Builder builderForValue) {
                copyOnWrite();
                instance.setPrivacyPolicies(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            public Builder addPrivacyPolicies(MePrivacyPolicy value) {
                copyOnWrite();
                instance.addPrivacyPolicies(value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            public Builder addPrivacyPolicies(
                    int index, MePrivacyPolicy value) {
                copyOnWrite();
                instance.addPrivacyPolicies(index, value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            public Builder addPrivacyPolicies(
                    MePrivacyPolicy.Builder builderForValue) {
                copyOnWrite();
                instance.addPrivacyPolicies(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            public Builder addPrivacyPolicies(
                    int index, MePrivacyPolicy.Builder builderForValue) {
                copyOnWrite();
                instance.addPrivacyPolicies(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            public Builder addAllPrivacyPolicies(
                    Iterable<? extends MePrivacyPolicy> values) {
                copyOnWrite();
                instance.addAllPrivacyPolicies(values);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            public Builder clearPrivacyPolicies() {
                copyOnWrite();
                instance.clearPrivacyPolicies();
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MePrivacyPolicy privacyPolicies = 3;</code>
             */
            public Builder removePrivacyPolicies(int index) {
                copyOnWrite();
                instance.removePrivacyPolicies(index);
                return this;
            }

            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            @Override
            public java.util.List<MeUser> getMeUsersList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMeUsersList());
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            @Override
            public int getMeUsersCount() {
                return instance.getMeUsersCount();
            }/**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            @Override
            public MeUser getMeUsers(int index) {
                return instance.getMeUsers(index);
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            public Builder setMeUsers(
                    int index, MeUser value) {
                copyOnWrite();
                instance.setMeUsers(index, value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            public Builder setMeUsers(
                    int index, MeUser.Builder builderForValue) {
                copyOnWrite();
                instance.setMeUsers(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            public Builder addMeUsers(MeUser value) {
                copyOnWrite();
                instance.addMeUsers(value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            public Builder addMeUsers(
                    int index, MeUser value) {
                copyOnWrite();
                instance.addMeUsers(index, value);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            public Builder addMeUsers(
                    MeUser.Builder builderForValue) {
                copyOnWrite();
                instance.addMeUsers(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            public Builder addMeUsers(
                    int index, MeUser.Builder builderForValue) {
                copyOnWrite();
                instance.addMeUsers(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            public Builder addAllMeUsers(
                    Iterable<? extends MeUser> values) {
                copyOnWrite();
                instance.addAllMeUsers(values);
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            public Builder clearMeUsers() {
                copyOnWrite();
                instance.clearMeUsers();
                return this;
            }
            /**
             * <code>repeated .LocalMe.MeAgreements.MeUser meUsers = 4;</code>
             */
            public Builder removeMeUsers(int index) {
                copyOnWrite();
                instance.removeMeUsers(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:LocalMe.MeAgreements)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MeAgreements();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "meCommunicationPermissions_",
                            MeCommunicationPermission.class,
                            "meDistanceSellings_",
                            MeDistanceSelling.class,
                            "privacyPolicies_",
                            MePrivacyPolicy.class,
                            "meUsers_",
                            MeUser.class,
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0004\u0000\u0001\u001b"
                                    + "\u0002\u001b\u0003\u001b\u0004\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MeAgreements> parser = PARSER;
                    if (parser == null) {
                        synchronized (MeAgreements.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MeAgreements>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:LocalMe.MeAgreements)
        private static final MeAgreements DEFAULT_INSTANCE;
        static {
            MeAgreements defaultInstance = new MeAgreements();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    MeAgreements.class, defaultInstance);
        }

        public static MeAgreements getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MeAgreements> PARSER;

        public static com.google.protobuf.Parser<MeAgreements> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MeSubscriptionOrBuilder extends
            // @@protoc_insertion_point(interface_extends:LocalMe.MeSubscription)
            MessageLiteOrBuilder {

        /**
         * <code>string currencyCode = 1;</code>
         * @return The currencyCode.
         */
        String getCurrencyCode();
        /**
         * <code>string currencyCode = 1;</code>
         * @return The bytes for currencyCode.
         */
        com.google.protobuf.ByteString
        getCurrencyCodeBytes();

        /**
         * <code>string expireDate = 2;</code>
         * @return The expireDate.
         */
        String getExpireDate();
        /**
         * <code>string expireDate = 2;</code>
         * @return The bytes for expireDate.
         */
        com.google.protobuf.ByteString
        getExpireDateBytes();

        /**
         * <code>string paymentType = 3;</code>
         * @return The paymentType.
         */
        String getPaymentType();
        /**
         * <code>string paymentType = 3;</code>
         * @return The bytes for paymentType.
         */
        com.google.protobuf.ByteString
        getPaymentTypeBytes();

        /**
         * <code>string period = 4;</code>
         * @return The period.
         */
        String getPeriod();
        /**
         * <code>string period = 4;</code>
         * @return The bytes for period.
         */
        com.google.protobuf.ByteString
        getPeriodBytes();

        /**
         * <code>string priceCharged = 5;</code>
         * @return The priceCharged.
         */
        String getPriceCharged();
        /**
         * <code>string priceCharged = 5;</code>
         * @return The bytes for priceCharged.
         */
        com.google.protobuf.ByteString
        getPriceChargedBytes();

        /**
         * <code>string category = 6;</code>
         * @return The category.
         */
        String getCategory();
        /**
         * <code>string category = 6;</code>
         * @return The bytes for category.
         */
        com.google.protobuf.ByteString
        getCategoryBytes();

        /**
         * <code>string sku = 7;</code>
         * @return The sku.
         */
        String getSku();
        /**
         * <code>string sku = 7;</code>
         * @return The bytes for sku.
         */
        com.google.protobuf.ByteString
        getSkuBytes();

        /**
         * <code>string startDate = 8;</code>
         * @return The startDate.
         */
        String getStartDate();
        /**
         * <code>string startDate = 8;</code>
         * @return The bytes for startDate.
         */
        com.google.protobuf.ByteString
        getStartDateBytes();

        /**
         * <code>string status = 9;</code>
         * @return The status.
         */
        String getStatus();
        /**
         * <code>string status = 9;</code>
         * @return The bytes for status.
         */
        com.google.protobuf.ByteString
        getStatusBytes();

        /**
         * <code>string title = 10;</code>
         * @return The title.
         */
        String getTitle();
        /**
         * <code>string title = 10;</code>
         * @return The bytes for title.
         */
        com.google.protobuf.ByteString
        getTitleBytes();

        /**
         * <code>int32 watchingDeviceLimit = 11;</code>
         * @return The watchingDeviceLimit.
         */
        int getWatchingDeviceLimit();

        /**
         * <code>string logo = 12;</code>
         * @return The logo.
         */
        String getLogo();
        /**
         * <code>string logo = 12;</code>
         * @return The bytes for logo.
         */
        com.google.protobuf.ByteString
        getLogoBytes();
    }
    /**
     * Protobuf type {@code LocalMe.MeSubscription}
     */
    public static final class MeSubscription extends
            GeneratedMessageLite<
                    MeSubscription, MeSubscription.Builder> implements
            // @@protoc_insertion_point(message_implements:LocalMe.MeSubscription)
            MeSubscriptionOrBuilder {
        private MeSubscription() {
            currencyCode_ = "";
            expireDate_ = "";
            paymentType_ = "";
            period_ = "";
            priceCharged_ = "";
            category_ = "";
            sku_ = "";
            startDate_ = "";
            status_ = "";
            title_ = "";
            logo_ = "";
        }
        public static final int CURRENCYCODE_FIELD_NUMBER = 1;
        private String currencyCode_;
        /**
         * <code>string currencyCode = 1;</code>
         * @return The currencyCode.
         */
        @Override
        public String getCurrencyCode() {
            return currencyCode_;
        }
        /**
         * <code>string currencyCode = 1;</code>
         * @return The bytes for currencyCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getCurrencyCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(currencyCode_);
        }
        /**
         * <code>string currencyCode = 1;</code>
         * @param value The currencyCode to set.
         */
        private void setCurrencyCode(
                String value) {
            value.getClass();

            currencyCode_ = value;
        }
        /**
         * <code>string currencyCode = 1;</code>
         */
        private void clearCurrencyCode() {

            currencyCode_ = getDefaultInstance().getCurrencyCode();
        }
        /**
         * <code>string currencyCode = 1;</code>
         * @param value The bytes for currencyCode to set.
         */
        private void setCurrencyCodeBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            currencyCode_ = value.toStringUtf8();

        }

        public static final int EXPIREDATE_FIELD_NUMBER = 2;
        private String expireDate_;
        /**
         * <code>string expireDate = 2;</code>
         * @return The expireDate.
         */
        @Override
        public String getExpireDate() {
            return expireDate_;
        }
        /**
         * <code>string expireDate = 2;</code>
         * @return The bytes for expireDate.
         */
        @Override
        public com.google.protobuf.ByteString
        getExpireDateBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(expireDate_);
        }
        /**
         * <code>string expireDate = 2;</code>
         * @param value The expireDate to set.
         */
        private void setExpireDate(
                String value) {
            value.getClass();

            expireDate_ = value;
        }
        /**
         * <code>string expireDate = 2;</code>
         */
        private void clearExpireDate() {

            expireDate_ = getDefaultInstance().getExpireDate();
        }
        /**
         * <code>string expireDate = 2;</code>
         * @param value The bytes for expireDate to set.
         */
        private void setExpireDateBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            expireDate_ = value.toStringUtf8();

        }

        public static final int PAYMENTTYPE_FIELD_NUMBER = 3;
        private String paymentType_;
        /**
         * <code>string paymentType = 3;</code>
         * @return The paymentType.
         */
        @Override
        public String getPaymentType() {
            return paymentType_;
        }
        /**
         * <code>string paymentType = 3;</code>
         * @return The bytes for paymentType.
         */
        @Override
        public com.google.protobuf.ByteString
        getPaymentTypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(paymentType_);
        }
        /**
         * <code>string paymentType = 3;</code>
         * @param value The paymentType to set.
         */
        private void setPaymentType(
                String value) {
            value.getClass();

            paymentType_ = value;
        }
        /**
         * <code>string paymentType = 3;</code>
         */
        private void clearPaymentType() {

            paymentType_ = getDefaultInstance().getPaymentType();
        }
        /**
         * <code>string paymentType = 3;</code>
         * @param value The bytes for paymentType to set.
         */
        private void setPaymentTypeBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            paymentType_ = value.toStringUtf8();

        }

        public static final int PERIOD_FIELD_NUMBER = 4;
        private String period_;
        /**
         * <code>string period = 4;</code>
         * @return The period.
         */
        @Override
        public String getPeriod() {
            return period_;
        }
        /**
         * <code>string period = 4;</code>
         * @return The bytes for period.
         */
        @Override
        public com.google.protobuf.ByteString
        getPeriodBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(period_);
        }
        /**
         * <code>string period = 4;</code>
         * @param value The period to set.
         */
        private void setPeriod(
                String value) {
            value.getClass();

            period_ = value;
        }
        /**
         * <code>string period = 4;</code>
         */
        private void clearPeriod() {

            period_ = getDefaultInstance().getPeriod();
        }
        /**
         * <code>string period = 4;</code>
         * @param value The bytes for period to set.
         */
        private void setPeriodBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            period_ = value.toStringUtf8();

        }

        public static final int PRICECHARGED_FIELD_NUMBER = 5;
        private String priceCharged_;
        /**
         * <code>string priceCharged = 5;</code>
         * @return The priceCharged.
         */
        @Override
        public String getPriceCharged() {
            return priceCharged_;
        }
        /**
         * <code>string priceCharged = 5;</code>
         * @return The bytes for priceCharged.
         */
        @Override
        public com.google.protobuf.ByteString
        getPriceChargedBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(priceCharged_);
        }
        /**
         * <code>string priceCharged = 5;</code>
         * @param value The priceCharged to set.
         */
        private void setPriceCharged(
                String value) {
            value.getClass();

            priceCharged_ = value;
        }
        /**
         * <code>string priceCharged = 5;</code>
         */
        private void clearPriceCharged() {

            priceCharged_ = getDefaultInstance().getPriceCharged();
        }
        /**
         * <code>string priceCharged = 5;</code>
         * @param value The bytes for priceCharged to set.
         */
        private void setPriceChargedBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            priceCharged_ = value.toStringUtf8();

        }

        public static final int CATEGORY_FIELD_NUMBER = 6;
        private String category_;
        /**
         * <code>string category = 6;</code>
         * @return The category.
         */
        @Override
        public String getCategory() {
            return category_;
        }
        /**
         * <code>string category = 6;</code>
         * @return The bytes for category.
         */
        @Override
        public com.google.protobuf.ByteString
        getCategoryBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(category_);
        }
        /**
         * <code>string category = 6;</code>
         * @param value The category to set.
         */
        private void setCategory(
                String value) {
            value.getClass();

            category_ = value;
        }
        /**
         * <code>string category = 6;</code>
         */
        private void clearCategory() {

            category_ = getDefaultInstance().getCategory();
        }
        /**
         * <code>string category = 6;</code>
         * @param value The bytes for category to set.
         */
        private void setCategoryBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            category_ = value.toStringUtf8();

        }

        public static final int SKU_FIELD_NUMBER = 7;
        private String sku_;
        /**
         * <code>string sku = 7;</code>
         * @return The sku.
         */
        @Override
        public String getSku() {
            return sku_;
        }
        /**
         * <code>string sku = 7;</code>
         * @return The bytes for sku.
         */
        @Override
        public com.google.protobuf.ByteString
        getSkuBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sku_);
        }
        /**
         * <code>string sku = 7;</code>
         * @param value The sku to set.
         */
        private void setSku(
                String value) {
            value.getClass();

            sku_ = value;
        }
        /**
         * <code>string sku = 7;</code>
         */
        private void clearSku() {

            sku_ = getDefaultInstance().getSku();
        }
        /**
         * <code>string sku = 7;</code>
         * @param value The bytes for sku to set.
         */
        private void setSkuBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            sku_ = value.toStringUtf8();

        }

        public static final int STARTDATE_FIELD_NUMBER = 8;
        private String startDate_;
        /**
         * <code>string startDate = 8;</code>
         * @return The startDate.
         */
        @Override
        public String getStartDate() {
            return startDate_;
        }
        /**
         * <code>string startDate = 8;</code>
         * @return The bytes for startDate.
         */
        @Override
        public com.google.protobuf.ByteString
        getStartDateBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(startDate_);
        }
        /**
         * <code>string startDate = 8;</code>
         * @param value The startDate to set.
         */
        private void setStartDate(
                String value) {
            value.getClass();

            startDate_ = value;
        }
        /**
         * <code>string startDate = 8;</code>
         */
        private void clearStartDate() {

            startDate_ = getDefaultInstance().getStartDate();
        }
        /**
         * <code>string startDate = 8;</code>
         * @param value The bytes for startDate to set.
         */
        private void setStartDateBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            startDate_ = value.toStringUtf8();

        }

        public static final int STATUS_FIELD_NUMBER = 9;
        private String status_;
        /**
         * <code>string status = 9;</code>
         * @return The status.
         */
        @Override
        public String getStatus() {
            return status_;
        }
        /**
         * <code>string status = 9;</code>
         * @return The bytes for status.
         */
        @Override
        public com.google.protobuf.ByteString
        getStatusBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(status_);
        }
        /**
         * <code>string status = 9;</code>
         * @param value The status to set.
         */
        private void setStatus(
                String value) {
            value.getClass();

            status_ = value;
        }
        /**
         * <code>string status = 9;</code>
         */
        private void clearStatus() {

            status_ = getDefaultInstance().getStatus();
        }
        /**
         * <code>string status = 9;</code>
         * @param value The bytes for status to set.
         */
        private void setStatusBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            status_ = value.toStringUtf8();

        }

        public static final int TITLE_FIELD_NUMBER = 10;
        private String title_;
        /**
         * <code>string title = 10;</code>
         * @return The title.
         */
        @Override
        public String getTitle() {
            return title_;
        }
        /**
         * <code>string title = 10;</code>
         * @return The bytes for title.
         */
        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(title_);
        }
        /**
         * <code>string title = 10;</code>
         * @param value The title to set.
         */
        private void setTitle(
                String value) {
            value.getClass();

            title_ = value;
        }
        /**
         * <code>string title = 10;</code>
         */
        private void clearTitle() {

            title_ = getDefaultInstance().getTitle();
        }
        /**
         * <code>string title = 10;</code>
         * @param value The bytes for title to set.
         */
        private void setTitleBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();

        }

        public static final int WATCHINGDEVICELIMIT_FIELD_NUMBER = 11;
        private int watchingDeviceLimit_;
        /**
         * <code>int32 watchingDeviceLimit = 11;</code>
         * @return The watchingDeviceLimit.
         */
        @Override
        public int getWatchingDeviceLimit() {
            return watchingDeviceLimit_;
        }
        /**
         * <code>int32 watchingDeviceLimit = 11;</code>
         * @param value The watchingDeviceLimit to set.
         */
        private void setWatchingDeviceLimit(int value) {

            watchingDeviceLimit_ = value;
        }
        /**
         * <code>int32 watchingDeviceLimit = 11;</code>
         */
        private void clearWatchingDeviceLimit() {

            watchingDeviceLimit_ = 0;
        }

        public static final int LOGO_FIELD_NUMBER = 12;
        private String logo_;
        /**
         * <code>string logo = 12;</code>
         * @return The logo.
         */
        @Override
        public String getLogo() {
            return logo_;
        }
        /**
         * <code>string logo = 12;</code>
         * @return The bytes for logo.
         */
        @Override
        public com.google.protobuf.ByteString
        getLogoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(logo_);
        }
        /**
         * <code>string logo = 12;</code>
         * @param value The logo to set.
         */
        private void setLogo(
                String value) {
            value.getClass();

            logo_ = value;
        }
        /**
         * <code>string logo = 12;</code>
         */
        private void clearLogo() {

            logo_ = getDefaultInstance().getLogo();
        }
        /**
         * <code>string logo = 12;</code>
         * @param value The bytes for logo to set.
         */
        private void setLogoBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            logo_ = value.toStringUtf8();

        }

        public static MeSubscription parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MeSubscription parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MeSubscription parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MeSubscription parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MeSubscription parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MeSubscription parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MeSubscription parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MeSubscription parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MeSubscription parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MeSubscription parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MeSubscription parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MeSubscription parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MeSubscription prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code LocalMe.MeSubscription}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MeSubscription, Builder> implements
                // @@protoc_insertion_point(builder_implements:LocalMe.MeSubscription)
                MeSubscriptionOrBuilder {
            // Construct using LocalMe.MeSubscription.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string currencyCode = 1;</code>
             * @return The currencyCode.
             */
            @Override
            public String getCurrencyCode() {
                return instance.getCurrencyCode();
            }
            /**
             * <code>string currencyCode = 1;</code>
             * @return The bytes for currencyCode.
             */
            @Override
            public com.google.protobuf.ByteString
            getCurrencyCodeBytes() {
                return instance.getCurrencyCodeBytes();
            }
            /**
             * <code>string currencyCode = 1;</code>
             * @param value The currencyCode to set.
             * @return This builder for chaining.
             */
            public Builder setCurrencyCode(
                    String value) {
                copyOnWrite();
                instance.setCurrencyCode(value);
                return this;
            }
            /**
             * <code>string currencyCode = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearCurrencyCode() {
                copyOnWrite();
                instance.clearCurrencyCode();
                return this;
            }
            /**
             * <code>string currencyCode = 1;</code>
             * @param value The bytes for currencyCode to set.
             * @return This builder for chaining.
             */
            public Builder setCurrencyCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCurrencyCodeBytes(value);
                return this;
            }

            /**
             * <code>string expireDate = 2;</code>
             * @return The expireDate.
             */
            @Override
            public String getExpireDate() {
                return instance.getExpireDate();
            }
            /**
             * <code>string expireDate = 2;</code>
             * @return The bytes for expireDate.
             */
            @Override
            public com.google.protobuf.ByteString
            getExpireDateBytes() {
                return instance.getExpireDateBytes();
            }
            /**
             * <code>string expireDate = 2;</code>
             * @param value The expireDate to set.
             * @return This builder for chaining.
             */
            public Builder setExpireDate(
                    String value) {
                copyOnWrite();
                instance.setExpireDate(value);
                return this;
            }
            /**
             * <code>string expireDate = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearExpireDate() {
                copyOnWrite();
                instance.clearExpireDate();
                return this;
            }
            /**
             * <code>string expireDate = 2;</code>
             * @param value The bytes for expireDate to set.
             * @return This builder for chaining.
             */
            public Builder setExpireDateBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setExpireDateBytes(value);
                return this;
            }

            /**
             * <code>string paymentType = 3;</code>
             * @return The paymentType.
             */
            @Override
            public String getPaymentType() {
                return instance.getPaymentType();
            }
            /**
             * <code>string paymentType = 3;</code>
             * @return The bytes for paymentType.
             */
            @Override
            public com.google.protobuf.ByteString
            getPaymentTypeBytes() {
                return instance.getPaymentTypeBytes();
            }
            /**
             * <code>string paymentType = 3;</code>
             * @param value The paymentType to set.
             * @return This builder for chaining.
             */
            public Builder setPaymentType(
                    String value) {
                copyOnWrite();
                instance.setPaymentType(value);
                return this;
            }
            /**
             * <code>string paymentType = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearPaymentType() {
                copyOnWrite();
                instance.clearPaymentType();
                return this;
            }
            /**
             * <code>string paymentType = 3;</code>
             * @param value The bytes for paymentType to set.
             * @return This builder for chaining.
             */
            public Builder setPaymentTypeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPaymentTypeBytes(value);
                return this;
            }

            /**
             * <code>string period = 4;</code>
             * @return The period.
             */
            @Override
            public String getPeriod() {
                return instance.getPeriod();
            }
            /**
             * <code>string period = 4;</code>
             * @return The bytes for period.
             */
            @Override
            public com.google.protobuf.ByteString
            getPeriodBytes() {
                return instance.getPeriodBytes();
            }
            /**
             * <code>string period = 4;</code>
             * @param value The period to set.
             * @return This builder for chaining.
             */
            public Builder setPeriod(
                    String value) {
                copyOnWrite();
                instance.setPeriod(value);
                return this;
            }
            /**
             * <code>string period = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearPeriod() {
                copyOnWrite();
                instance.clearPeriod();
                return this;
            }
            /**
             * <code>string period = 4;</code>
             * @param value The bytes for period to set.
             * @return This builder for chaining.
             */
            public Builder setPeriodBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPeriodBytes(value);
                return this;
            }

            /**
             * <code>string priceCharged = 5;</code>
             * @return The priceCharged.
             */
            @Override
            public String getPriceCharged() {
                return instance.getPriceCharged();
            }
            /**
             * <code>string priceCharged = 5;</code>
             * @return The bytes for priceCharged.
             */
            @Override
            public com.google.protobuf.ByteString
            getPriceChargedBytes() {
                return instance.getPriceChargedBytes();
            }
            /**
             * <code>string priceCharged = 5;</code>
             * @param value The priceCharged to set.
             * @return This builder for chaining.
             */
            public Builder setPriceCharged(
                    String value) {
                copyOnWrite();
                instance.setPriceCharged(value);
                return this;
            }
            /**
             * <code>string priceCharged = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearPriceCharged() {
                copyOnWrite();
                instance.clearPriceCharged();
                return this;
            }
            /**
             * <code>string priceCharged = 5;</code>
             * @param value The bytes for priceCharged to set.
             * @return This builder for chaining.
             */
            public Builder setPriceChargedBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPriceChargedBytes(value);
                return this;
            }

            /**
             * <code>string category = 6;</code>
             * @return The category.
             */
            @Override
            public String getCategory() {
                return instance.getCategory();
            }
            /**
             * <code>string category = 6;</code>
             * @return The bytes for category.
             */
            @Override
            public com.google.protobuf.ByteString
            getCategoryBytes() {
                return instance.getCategoryBytes();
            }
            /**
             * <code>string category = 6;</code>
             * @param value The category to set.
             * @return This builder for chaining.
             */
            public Builder setCategory(
                    String value) {
                copyOnWrite();
                instance.setCategory(value);
                return this;
            }
            /**
             * <code>string category = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearCategory() {
                copyOnWrite();
                instance.clearCategory();
                return this;
            }
            /**
             * <code>string category = 6;</code>
             * @param value The bytes for category to set.
             * @return This builder for chaining.
             */
            public Builder setCategoryBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCategoryBytes(value);
                return this;
            }

            /**
             * <code>string sku = 7;</code>
             * @return The sku.
             */
            @Override
            public String getSku() {
                return instance.getSku();
            }
            /**
             * <code>string sku = 7;</code>
             * @return The bytes for sku.
             */
            @Override
            public com.google.protobuf.ByteString
            getSkuBytes() {
                return instance.getSkuBytes();
            }
            /**
             * <code>string sku = 7;</code>
             * @param value The sku to set.
             * @return This builder for chaining.
             */
            public Builder setSku(
                    String value) {
                copyOnWrite();
                instance.setSku(value);
                return this;
            }
            /**
             * <code>string sku = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearSku() {
                copyOnWrite();
                instance.clearSku();
                return this;
            }
            /**
             * <code>string sku = 7;</code>
             * @param value The bytes for sku to set.
             * @return This builder for chaining.
             */
            public Builder setSkuBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSkuBytes(value);
                return this;
            }

            /**
             * <code>string startDate = 8;</code>
             * @return The startDate.
             */
            @Override
            public String getStartDate() {
                return instance.getStartDate();
            }
            /**
             * <code>string startDate = 8;</code>
             * @return The bytes for startDate.
             */
            @Override
            public com.google.protobuf.ByteString
            getStartDateBytes() {
                return instance.getStartDateBytes();
            }
            /**
             * <code>string startDate = 8;</code>
             * @param value The startDate to set.
             * @return This builder for chaining.
             */
            public Builder setStartDate(
                    String value) {
                copyOnWrite();
                instance.setStartDate(value);
                return this;
            }
            /**
             * <code>string startDate = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearStartDate() {
                copyOnWrite();
                instance.clearStartDate();
                return this;
            }
            /**
             * <code>string startDate = 8;</code>
             * @param value The bytes for startDate to set.
             * @return This builder for chaining.
             */
            public Builder setStartDateBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStartDateBytes(value);
                return this;
            }

            /**
             * <code>string status = 9;</code>
             * @return The status.
             */
            @Override
            public String getStatus() {
                return instance.getStatus();
            }
            /**
             * <code>string status = 9;</code>
             * @return The bytes for status.
             */
            @Override
            public com.google.protobuf.ByteString
            getStatusBytes() {
                return instance.getStatusBytes();
            }
            /**
             * <code>string status = 9;</code>
             * @param value The status to set.
             * @return This builder for chaining.
             */
            public Builder setStatus(
                    String value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            /**
             * <code>string status = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
            /**
             * <code>string status = 9;</code>
             * @param value The bytes for status to set.
             * @return This builder for chaining.
             */
            public Builder setStatusBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStatusBytes(value);
                return this;
            }

            /**
             * <code>string title = 10;</code>
             * @return The title.
             */
            @Override
            public String getTitle() {
                return instance.getTitle();
            }
            /**
             * <code>string title = 10;</code>
             * @return The bytes for title.
             */
            @Override
            public com.google.protobuf.ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }
            /**
             * <code>string title = 10;</code>
             * @param value The title to set.
             * @return This builder for chaining.
             */
            public Builder setTitle(
                    String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }
            /**
             * <code>string title = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }
            /**
             * <code>string title = 10;</code>
             * @param value The bytes for title to set.
             * @return This builder for chaining.
             */
            public Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            /**
             * <code>int32 watchingDeviceLimit = 11;</code>
             * @return The watchingDeviceLimit.
             */
            @Override
            public int getWatchingDeviceLimit() {
                return instance.getWatchingDeviceLimit();
            }
            /**
             * <code>int32 watchingDeviceLimit = 11;</code>
             * @param value The watchingDeviceLimit to set.
             * @return This builder for chaining.
             */
            public Builder setWatchingDeviceLimit(int value) {
                copyOnWrite();
                instance.setWatchingDeviceLimit(value);
                return this;
            }
            /**
             * <code>int32 watchingDeviceLimit = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearWatchingDeviceLimit() {
                copyOnWrite();
                instance.clearWatchingDeviceLimit();
                return this;
            }

            /**
             * <code>string logo = 12;</code>
             * @return The logo.
             */
            @Override
            public String getLogo() {
                return instance.getLogo();
            }
            /**
             * <code>string logo = 12;</code>
             * @return The bytes for logo.
             */
            @Override
            public com.google.protobuf.ByteString
            getLogoBytes() {
                return instance.getLogoBytes();
            }
            /**
             * <code>string logo = 12;</code>
             * @param value The logo to set.
             * @return This builder for chaining.
             */
            public Builder setLogo(
                    String value) {
                copyOnWrite();
                instance.setLogo(value);
                return this;
            }
            /**
             * <code>string logo = 12;</code>
             * @return This builder for chaining.
             */
            public Builder clearLogo() {
                copyOnWrite();
                instance.clearLogo();
                return this;
            }
            /**
             * <code>string logo = 12;</code>
             * @param value The bytes for logo to set.
             * @return This builder for chaining.
             */
            public Builder setLogoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLogoBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:LocalMe.MeSubscription)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MeSubscription();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "currencyCode_",
                            "expireDate_",
                            "paymentType_",
                            "period_",
                            "priceCharged_",
                            "category_",
                            "sku_",
                            "startDate_",
                            "status_",
                            "title_",
                            "watchingDeviceLimit_",
                            "logo_",
                    };
                    String info =
                            "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                                    + "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t"
                                    + "\u0208\n\u0208\u000b\u0004\f\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MeSubscription> parser = PARSER;
                    if (parser == null) {
                        synchronized (MeSubscription.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MeSubscription>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:LocalMe.MeSubscription)
        private static final MeSubscription DEFAULT_INSTANCE;
        static {
            MeSubscription defaultInstance = new MeSubscription();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    MeSubscription.class, defaultInstance);
        }

        public static MeSubscription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MeSubscription> PARSER;

        public static com.google.protobuf.Parser<MeSubscription> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public static final int ACCOUNTID_FIELD_NUMBER = 1;
    private String accountId_;
    /**
     * <code>string accountId = 1;</code>
     * @return The accountId.
     */
    @Override
    public String getAccountId() {
        return accountId_;
    }
    /**
     * <code>string accountId = 1;</code>
     * @return The bytes for accountId.
     */
    @Override
    public com.google.protobuf.ByteString
    getAccountIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
    }
    /**
     * <code>string accountId = 1;</code>
     * @param value The accountId to set.
     */
    private void setAccountId(
            String value) {
        value.getClass();

        accountId_ = value;
    }
    /**
     * <code>string accountId = 1;</code>
     */
    private void clearAccountId() {

        accountId_ = getDefaultInstance().getAccountId();
    }
    /**
     * <code>string accountId = 1;</code>
     * @param value The bytes for accountId to set.
     */
    private void setAccountIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        accountId_ = value.toStringUtf8();

    }

    public static final int MEAGREEMENTS_FIELD_NUMBER = 2;
    private MeAgreements meAgreements_;
    /**
     * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
     */
    @Override
    public boolean hasMeAgreements() {
        return meAgreements_ != null;
    }
    /**
     * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
     */
    @Override
    public MeAgreements getMeAgreements() {
        return meAgreements_ == null ? MeAgreements.getDefaultInstance() : meAgreements_;
    }
    /**
     * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
     */
    private void setMeAgreements(MeAgreements value) {
        value.getClass();
        meAgreements_ = value;

    }
    /**
     * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeMeAgreements(MeAgreements value) {
        value.getClass();
        if (meAgreements_ != null &&
                meAgreements_ != MeAgreements.getDefaultInstance()) {
            meAgreements_ =
                    MeAgreements.newBuilder(meAgreements_).mergeFrom(value).buildPartial();
        } else {
            meAgreements_ = value;
        }

    }
    /**
     * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
     */
    private void clearMeAgreements() {  meAgreements_ = null;

    }

    public static final int ALERTNOTIFICATIONEMAIL_FIELD_NUMBER = 3;
    private boolean alertNotificationEmail_;
    /**
     * <code>bool alertNotificationEmail = 3;</code>
     * @return The alertNotificationEmail.
     */
    @Override
    public boolean getAlertNotificationEmail() {
        return alertNotificationEmail_;
    }
    /**
     * <code>bool alertNotificationEmail = 3;</code>
     * @param value The alertNotificationEmail to set.
     */
    private void setAlertNotificationEmail(boolean value) {

        alertNotificationEmail_ = value;
    }
    /**
     * <code>bool alertNotificationEmail = 3;</code>
     */
    private void clearAlertNotificationEmail() {

        alertNotificationEmail_ = false;
    }

    public static final int ALERTNOTIFICATIONPUSH_FIELD_NUMBER = 4;
    private boolean alertNotificationPush_;
    /**
     * <code>bool alertNotificationPush = 4;</code>
     * @return The alertNotificationPush.
     */
    @Override
    public boolean getAlertNotificationPush() {
        return alertNotificationPush_;
    }
    /**
     * <code>bool alertNotificationPush = 4;</code>
     * @param value The alertNotificationPush to set.
     */
    private void setAlertNotificationPush(boolean value) {

        alertNotificationPush_ = value;
    }
    /**
     * <code>bool alertNotificationPush = 4;</code>
     */
    private void clearAlertNotificationPush() {

        alertNotificationPush_ = false;
    }

    public static final int ALLOWMARKETINGEMAIL_FIELD_NUMBER = 5;
    private boolean allowMarketingEmail_;
    /**
     * <code>bool allowMarketingEmail = 5;</code>
     * @return The allowMarketingEmail.
     */
    @Override
    public boolean getAllowMarketingEmail() {
        return allowMarketingEmail_;
    }
    /**
     * <code>bool allowMarketingEmail = 5;</code>
     * @param value The allowMarketingEmail to set.
     */
    private void setAllowMarketingEmail(boolean value) {

        allowMarketingEmail_ = value;
    }
    /**
     * <code>bool allowMarketingEmail = 5;</code>
     */
    private void clearAllowMarketingEmail() {

        allowMarketingEmail_ = false;
    }

    public static final int ALLOWTRACKING_FIELD_NUMBER = 6;
    private boolean allowTracking_;
    /**
     * <code>bool allowTracking = 6;</code>
     * @return The allowTracking.
     */
    @Override
    public boolean getAllowTracking() {
        return allowTracking_;
    }
    /**
     * <code>bool allowTracking = 6;</code>
     * @param value The allowTracking to set.
     */
    private void setAllowTracking(boolean value) {

        allowTracking_ = value;
    }
    /**
     * <code>bool allowTracking = 6;</code>
     */
    private void clearAllowTracking() {

        allowTracking_ = false;
    }

    public static final int BIRTHDATE_FIELD_NUMBER = 7;
    private String birthdate_;
    /**
     * <code>string birthdate = 7;</code>
     * @return The birthdate.
     */
    @Override
    public String getBirthdate() {
        return birthdate_;
    }
    /**
     * <code>string birthdate = 7;</code>
     * @return The bytes for birthdate.
     */
    @Override
    public com.google.protobuf.ByteString
    getBirthdateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(birthdate_);
    }
    /**
     * <code>string birthdate = 7;</code>
     * @param value The birthdate to set.
     */
    private void setBirthdate(
            String value) {
        value.getClass();

        birthdate_ = value;
    }
    /**
     * <code>string birthdate = 7;</code>
     */
    private void clearBirthdate() {

        birthdate_ = getDefaultInstance().getBirthdate();
    }
    /**
     * <code>string birthdate = 7;</code>
     * @param value The bytes for birthdate to set.
     */
    private void setBirthdateBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        birthdate_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 8;
    private String email_;
    /**
     * <code>string email = 8;</code>
     * @return The email.
     */
    @Override
    public String getEmail() {
        return email_;
    }
    /**
     * <code>string email = 8;</code>
     * @return The bytes for email.
     */
    @Override
    public com.google.protobuf.ByteString
    getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }
    /**
     * <code>string email = 8;</code>
     * @param value The email to set.
     */
    private void setEmail(
            String value) {
        value.getClass();

        email_ = value;
    }
    /**
     * <code>string email = 8;</code>
     */
    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }
    /**
     * <code>string email = 8;</code>
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();

    }

    public static final int EMAILVERIFIED_FIELD_NUMBER = 9;
    private boolean emailVerified_;
    /**
     * <code>bool emailVerified = 9;</code>
     * @return The emailVerified.
     */
    @Override
    public boolean getEmailVerified() {
        return emailVerified_;
    }
    /**
     * <code>bool emailVerified = 9;</code>
     * @param value The emailVerified to set.
     */
    private void setEmailVerified(boolean value) {

        emailVerified_ = value;
    }
    /**
     * <code>bool emailVerified = 9;</code>
     */
    private void clearEmailVerified() {

        emailVerified_ = false;
    }

    public static final int GENDER_FIELD_NUMBER = 10;
    private String gender_;
    /**
     * <code>string gender = 10;</code>
     * @return The gender.
     */
    @Override
    public String getGender() {
        return gender_;
    }
    /**
     * <code>string gender = 10;</code>
     * @return The bytes for gender.
     */
    @Override
    public com.google.protobuf.ByteString
    getGenderBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gender_);
    }
    /**
     * <code>string gender = 10;</code>
     * @param value The gender to set.
     */
    private void setGender(
            String value) {
        value.getClass();

        gender_ = value;
    }
    /**
     * <code>string gender = 10;</code>
     */
    private void clearGender() {

        gender_ = getDefaultInstance().getGender();
    }
    /**
     * <code>string gender = 10;</code>
     * @param value The bytes for gender to set.
     */
    private void setGenderBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gender_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 11;
    private String name_;
    /**
     * <code>string name = 11;</code>
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 11;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 11;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <code>string name = 11;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 11;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int PROFILEID_FIELD_NUMBER = 12;
    private String profileId_;
    /**
     * <code>string profileId = 12;</code>
     * @return The profileId.
     */
    @Override
    public String getProfileId() {
        return profileId_;
    }
    /**
     * <code>string profileId = 12;</code>
     * @return The bytes for profileId.
     */
    @Override
    public com.google.protobuf.ByteString
    getProfileIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
    }
    /**
     * <code>string profileId = 12;</code>
     * @param value The profileId to set.
     */
    private void setProfileId(
            String value) {
        value.getClass();

        profileId_ = value;
    }
    /**
     * <code>string profileId = 12;</code>
     */
    private void clearProfileId() {

        profileId_ = getDefaultInstance().getProfileId();
    }
    /**
     * <code>string profileId = 12;</code>
     * @param value The bytes for profileId to set.
     */
    private void setProfileIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        profileId_ = value.toStringUtf8();

    }

    public static final int STATE_FIELD_NUMBER = 13;
    private String state_;
    /**
     * <code>string state = 13;</code>
     * @return The state.
     */
    @Override
    public String getState() {
        return state_;
    }
    /**
     * <code>string state = 13;</code>
     * @return The bytes for state.
     */
    @Override
    public com.google.protobuf.ByteString
    getStateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(state_);
    }
    /**
     * <code>string state = 13;</code>
     * @param value The state to set.
     */
    private void setState(
            String value) {
        value.getClass();

        state_ = value;
    }
    /**
     * <code>string state = 13;</code>
     */
    private void clearState() {

        state_ = getDefaultInstance().getState();
    }
    /**
     * <code>string state = 13;</code>
     * @param value The bytes for state to set.
     */
    private void setStateBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        state_ = value.toStringUtf8();

    }

    public static final int MESUBSCRIPTION_FIELD_NUMBER = 14;
    private MeSubscription meSubscription_;
    /**
     * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
     */
    @Override
    public boolean hasMeSubscription() {
        return meSubscription_ != null;
    }
    /**
     * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
     */
    @Override
    public MeSubscription getMeSubscription() {
        return meSubscription_ == null ? MeSubscription.getDefaultInstance() : meSubscription_;
    }
    /**
     * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
     */
    private void setMeSubscription(MeSubscription value) {
        value.getClass();
        meSubscription_ = value;

    }
    /**
     * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeMeSubscription(MeSubscription value) {
        value.getClass();
        if (meSubscription_ != null &&
                meSubscription_ != MeSubscription.getDefaultInstance()) {
            meSubscription_ =
                    MeSubscription.newBuilder(meSubscription_).mergeFrom(value).buildPartial();
        } else {
            meSubscription_ = value;
        }

    }
    /**
     * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
     */
    private void clearMeSubscription() {  meSubscription_ = null;

    }

    public static final int SUBSCRIPTIONCOUNTRYCODE_FIELD_NUMBER = 15;
    private String subscriptionCountryCode_;
    /**
     * <code>string subscriptionCountryCode = 15;</code>
     * @return The subscriptionCountryCode.
     */
    @Override
    public String getSubscriptionCountryCode() {
        return subscriptionCountryCode_;
    }
    /**
     * <code>string subscriptionCountryCode = 15;</code>
     * @return The bytes for subscriptionCountryCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getSubscriptionCountryCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(subscriptionCountryCode_);
    }
    /**
     * <code>string subscriptionCountryCode = 15;</code>
     * @param value The subscriptionCountryCode to set.
     */
    private void setSubscriptionCountryCode(
            String value) {
        value.getClass();

        subscriptionCountryCode_ = value;
    }
    /**
     * <code>string subscriptionCountryCode = 15;</code>
     */
    private void clearSubscriptionCountryCode() {

        subscriptionCountryCode_ = getDefaultInstance().getSubscriptionCountryCode();
    }
    /**
     * <code>string subscriptionCountryCode = 15;</code>
     * @param value The bytes for subscriptionCountryCode to set.
     */
    private void setSubscriptionCountryCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        subscriptionCountryCode_ = value.toStringUtf8();

    }

    public static final int CUSTOMERTYPE_FIELD_NUMBER = 16;
    private String customerType_;
    /**
     * <code>string customerType = 16;</code>
     * @return The customerType.
     */
    @Override
    public String getCustomerType() {
        return customerType_;
    }
    /**
     * <code>string customerType = 16;</code>
     * @return The bytes for customerType.
     */
    @Override
    public com.google.protobuf.ByteString
    getCustomerTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(customerType_);
    }
    /**
     * <code>string customerType = 16;</code>
     * @param value The customerType to set.
     */
    private void setCustomerType(
            String value) {
        value.getClass();

        customerType_ = value;
    }
    /**
     * <code>string customerType = 16;</code>
     */
    private void clearCustomerType() {

        customerType_ = getDefaultInstance().getCustomerType();
    }
    /**
     * <code>string customerType = 16;</code>
     * @param value The bytes for customerType to set.
     */
    private void setCustomerTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        customerType_ = value.toStringUtf8();

    }

    public static LocalMe parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocalMe parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalMe parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocalMe parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalMe parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocalMe parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalMe parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocalMe parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalMe parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalMe parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalMe parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocalMe parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocalMe prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code LocalMe}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LocalMe, Builder> implements
            // @@protoc_insertion_point(builder_implements:LocalMe)
            LocalMeOrBuilder {
        // Construct using LocalMe.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string accountId = 1;</code>
         * @return The accountId.
         */
        @Override
        public String getAccountId() {
            return instance.getAccountId();
        }
        /**
         * <code>string accountId = 1;</code>
         * @return The bytes for accountId.
         */
        @Override
        public com.google.protobuf.ByteString
        getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }
        /**
         * <code>string accountId = 1;</code>
         * @param value The accountId to set.
         * @return This builder for chaining.
         */
        public Builder setAccountId(
                String value) {
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }
        /**
         * <code>string accountId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }
        /**
         * <code>string accountId = 1;</code>
         * @param value The bytes for accountId to set.
         * @return This builder for chaining.
         */
        public Builder setAccountIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }

        /**
         * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
         */
        @Override
        public boolean hasMeAgreements() {
            return instance.hasMeAgreements();
        }
        /**
         * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
         */
        @Override
        public MeAgreements getMeAgreements() {
            return instance.getMeAgreements();
        }
        /**
         * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
         */
        public Builder setMeAgreements(MeAgreements value) {
            copyOnWrite();
            instance.setMeAgreements(value);
            return this;
        }
        /**
         * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
         */
        public Builder setMeAgreements(
                MeAgreements.Builder builderForValue) {
            copyOnWrite();
            instance.setMeAgreements(builderForValue.build());
            return this;
        }
        /**
         * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
         */
        public Builder mergeMeAgreements(MeAgreements value) {
            copyOnWrite();
            instance.mergeMeAgreements(value);
            return this;
        }
        /**
         * <code>.LocalMe.MeAgreements meAgreements = 2;</code>
         */
        public Builder clearMeAgreements() {  copyOnWrite();
            instance.clearMeAgreements();
            return this;
        }

        /**
         * <code>bool alertNotificationEmail = 3;</code>
         * @return The alertNotificationEmail.
         */
        @Override
        public boolean getAlertNotificationEmail() {
            return instance.getAlertNotificationEmail();
        }
        /**
         * <code>bool alertNotificationEmail = 3;</code>
         * @param value The alertNotificationEmail to set.
         * @return This builder for chaining.
         */
        public Builder setAlertNotificationEmail(boolean value) {
            copyOnWrite();
            instance.setAlertNotificationEmail(value);
            return this;
        }
        /**
         * <code>bool alertNotificationEmail = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearAlertNotificationEmail() {
            copyOnWrite();
            instance.clearAlertNotificationEmail();
            return this;
        }

        /**
         * <code>bool alertNotificationPush = 4;</code>
         * @return The alertNotificationPush.
         */
        @Override
        public boolean getAlertNotificationPush() {
            return instance.getAlertNotificationPush();
        }
        /**
         * <code>bool alertNotificationPush = 4;</code>
         * @param value The alertNotificationPush to set.
         * @return This builder for chaining.
         */
        public Builder setAlertNotificationPush(boolean value) {
            copyOnWrite();
            instance.setAlertNotificationPush(value);
            return this;
        }
        /**
         * <code>bool alertNotificationPush = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearAlertNotificationPush() {
            copyOnWrite();
            instance.clearAlertNotificationPush();
            return this;
        }

        /**
         * <code>bool allowMarketingEmail = 5;</code>
         * @return The allowMarketingEmail.
         */
        @Override
        public boolean getAllowMarketingEmail() {
            return instance.getAllowMarketingEmail();
        }
        /**
         * <code>bool allowMarketingEmail = 5;</code>
         * @param value The allowMarketingEmail to set.
         * @return This builder for chaining.
         */
        public Builder setAllowMarketingEmail(boolean value) {
            copyOnWrite();
            instance.setAllowMarketingEmail(value);
            return this;
        }
        /**
         * <code>bool allowMarketingEmail = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearAllowMarketingEmail() {
            copyOnWrite();
            instance.clearAllowMarketingEmail();
            return this;
        }

        /**
         * <code>bool allowTracking = 6;</code>
         * @return The allowTracking.
         */
        @Override
        public boolean getAllowTracking() {
            return instance.getAllowTracking();
        }
        /**
         * <code>bool allowTracking = 6;</code>
         * @param value The allowTracking to set.
         * @return This builder for chaining.
         */
        public Builder setAllowTracking(boolean value) {
            copyOnWrite();
            instance.setAllowTracking(value);
            return this;
        }
        /**
         * <code>bool allowTracking = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearAllowTracking() {
            copyOnWrite();
            instance.clearAllowTracking();
            return this;
        }

        /**
         * <code>string birthdate = 7;</code>
         * @return The birthdate.
         */
        @Override
        public String getBirthdate() {
            return instance.getBirthdate();
        }
        /**
         * <code>string birthdate = 7;</code>
         * @return The bytes for birthdate.
         */
        @Override
        public com.google.protobuf.ByteString
        getBirthdateBytes() {
            return instance.getBirthdateBytes();
        }
        /**
         * <code>string birthdate = 7;</code>
         * @param value The birthdate to set.
         * @return This builder for chaining.
         */
        public Builder setBirthdate(
                String value) {
            copyOnWrite();
            instance.setBirthdate(value);
            return this;
        }
        /**
         * <code>string birthdate = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearBirthdate() {
            copyOnWrite();
            instance.clearBirthdate();
            return this;
        }
        /**
         * <code>string birthdate = 7;</code>
         * @param value The bytes for birthdate to set.
         * @return This builder for chaining.
         */
        public Builder setBirthdateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBirthdateBytes(value);
            return this;
        }

        /**
         * <code>string email = 8;</code>
         * @return The email.
         */
        @Override
        public String getEmail() {
            return instance.getEmail();
        }
        /**
         * <code>string email = 8;</code>
         * @return The bytes for email.
         */
        @Override
        public com.google.protobuf.ByteString
        getEmailBytes() {
            return instance.getEmailBytes();
        }
        /**
         * <code>string email = 8;</code>
         * @param value The email to set.
         * @return This builder for chaining.
         */
        public Builder setEmail(
                String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }
        /**
         * <code>string email = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }
        /**
         * <code>string email = 8;</code>
         * @param value The bytes for email to set.
         * @return This builder for chaining.
         */
        public Builder setEmailBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        /**
         * <code>bool emailVerified = 9;</code>
         * @return The emailVerified.
         */
        @Override
        public boolean getEmailVerified() {
            return instance.getEmailVerified();
        }
        /**
         * <code>bool emailVerified = 9;</code>
         * @param value The emailVerified to set.
         * @return This builder for chaining.
         */
        public Builder setEmailVerified(boolean value) {
            copyOnWrite();
            instance.setEmailVerified(value);
            return this;
        }
        /**
         * <code>bool emailVerified = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearEmailVerified() {
            copyOnWrite();
            instance.clearEmailVerified();
            return this;
        }

        /**
         * <code>string gender = 10;</code>
         * @return The gender.
         */
        @Override
        public String getGender() {
            return instance.getGender();
        }
        /**
         * <code>string gender = 10;</code>
         * @return The bytes for gender.
         */
        @Override
        public com.google.protobuf.ByteString
        getGenderBytes() {
            return instance.getGenderBytes();
        }
        /**
         * <code>string gender = 10;</code>
         * @param value The gender to set.
         * @return This builder for chaining.
         */
        public Builder setGender(
                String value) {
            copyOnWrite();
            instance.setGender(value);
            return this;
        }
        /**
         * <code>string gender = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearGender() {
            copyOnWrite();
            instance.clearGender();
            return this;
        }
        /**
         * <code>string gender = 10;</code>
         * @param value The bytes for gender to set.
         * @return This builder for chaining.
         */
        public Builder setGenderBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGenderBytes(value);
            return this;
        }

        /**
         * <code>string name = 11;</code>
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 11;</code>
         * @return The bytes for name.
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 11;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 11;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string profileId = 12;</code>
         * @return The profileId.
         */
        @Override
        public String getProfileId() {
            return instance.getProfileId();
        }
        /**
         * <code>string profileId = 12;</code>
         * @return The bytes for profileId.
         */
        @Override
        public com.google.protobuf.ByteString
        getProfileIdBytes() {
            return instance.getProfileIdBytes();
        }
        /**
         * <code>string profileId = 12;</code>
         * @param value The profileId to set.
         * @return This builder for chaining.
         */
        public Builder setProfileId(
                String value) {
            copyOnWrite();
            instance.setProfileId(value);
            return this;
        }
        /**
         * <code>string profileId = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearProfileId() {
            copyOnWrite();
            instance.clearProfileId();
            return this;
        }
        /**
         * <code>string profileId = 12;</code>
         * @param value The bytes for profileId to set.
         * @return This builder for chaining.
         */
        public Builder setProfileIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProfileIdBytes(value);
            return this;
        }

        /**
         * <code>string state = 13;</code>
         * @return The state.
         */
        @Override
        public String getState() {
            return instance.getState();
        }
        /**
         * <code>string state = 13;</code>
         * @return The bytes for state.
         */
        @Override
        public com.google.protobuf.ByteString
        getStateBytes() {
            return instance.getStateBytes();
        }
        /**
         * <code>string state = 13;</code>
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(
                String value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <code>string state = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }
        /**
         * <code>string state = 13;</code>
         * @param value The bytes for state to set.
         * @return This builder for chaining.
         */
        public Builder setStateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStateBytes(value);
            return this;
        }

        /**
         * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
         */
        @Override
        public boolean hasMeSubscription() {
            return instance.hasMeSubscription();
        }
        /**
         * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
         */
        @Override
        public MeSubscription getMeSubscription() {
            return instance.getMeSubscription();
        }
        /**
         * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
         */
        public Builder setMeSubscription(MeSubscription value) {
            copyOnWrite();
            instance.setMeSubscription(value);
            return this;
        }
        /**
         * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
         */
        public Builder setMeSubscription(
                MeSubscription.Builder builderForValue) {
            copyOnWrite();
            instance.setMeSubscription(builderForValue.build());
            return this;
        }
        /**
         * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
         */
        public Builder mergeMeSubscription(MeSubscription value) {
            copyOnWrite();
            instance.mergeMeSubscription(value);
            return this;
        }
        /**
         * <code>.LocalMe.MeSubscription meSubscription = 14;</code>
         */
        public Builder clearMeSubscription() {  copyOnWrite();
            instance.clearMeSubscription();
            return this;
        }

        /**
         * <code>string subscriptionCountryCode = 15;</code>
         * @return The subscriptionCountryCode.
         */
        @Override
        public String getSubscriptionCountryCode() {
            return instance.getSubscriptionCountryCode();
        }
        /**
         * <code>string subscriptionCountryCode = 15;</code>
         * @return The bytes for subscriptionCountryCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getSubscriptionCountryCodeBytes() {
            return instance.getSubscriptionCountryCodeBytes();
        }
        /**
         * <code>string subscriptionCountryCode = 15;</code>
         * @param value The subscriptionCountryCode to set.
         * @return This builder for chaining.
         */
        public Builder setSubscriptionCountryCode(
                String value) {
            copyOnWrite();
            instance.setSubscriptionCountryCode(value);
            return this;
        }
        /**
         * <code>string subscriptionCountryCode = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearSubscriptionCountryCode() {
            copyOnWrite();
            instance.clearSubscriptionCountryCode();
            return this;
        }
        /**
         * <code>string subscriptionCountryCode = 15;</code>
         * @param value The bytes for subscriptionCountryCode to set.
         * @return This builder for chaining.
         */
        public Builder setSubscriptionCountryCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSubscriptionCountryCodeBytes(value);
            return this;
        }

        /**
         * <code>string customerType = 16;</code>
         * @return The customerType.
         */
        @Override
        public String getCustomerType() {
            return instance.getCustomerType();
        }
        /**
         * <code>string customerType = 16;</code>
         * @return The bytes for customerType.
         */
        @Override
        public com.google.protobuf.ByteString
        getCustomerTypeBytes() {
            return instance.getCustomerTypeBytes();
        }
        /**
         * <code>string customerType = 16;</code>
         * @param value The customerType to set.
         * @return This builder for chaining.
         */
        public Builder setCustomerType(
                String value) {
            copyOnWrite();
            instance.setCustomerType(value);
            return this;
        }
        /**
         * <code>string customerType = 16;</code>
         * @return This builder for chaining.
         */
        public Builder clearCustomerType() {
            copyOnWrite();
            instance.clearCustomerType();
            return this;
        }
        /**
         * <code>string customerType = 16;</code>
         * @param value The bytes for customerType to set.
         * @return This builder for chaining.
         */
        public Builder setCustomerTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCustomerTypeBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:LocalMe)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocalMe();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "accountId_",
                        "meAgreements_",
                        "alertNotificationEmail_",
                        "alertNotificationPush_",
                        "allowMarketingEmail_",
                        "allowTracking_",
                        "birthdate_",
                        "email_",
                        "emailVerified_",
                        "gender_",
                        "name_",
                        "profileId_",
                        "state_",
                        "meSubscription_",
                        "subscriptionCountryCode_",
                        "customerType_",
                };
                String info =
                        "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u0208"
                                + "\u0002\t\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0208\b"
                                + "\u0208\t\u0007\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\t\u000f\u0208\u0010"
                                + "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LocalMe> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalMe.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LocalMe>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:LocalMe)
    private static final LocalMe DEFAULT_INSTANCE;
    static {
        LocalMe defaultInstance = new LocalMe();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LocalMe.class, defaultInstance);
    }

    public static LocalMe getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LocalMe> PARSER;

    public static com.google.protobuf.Parser<LocalMe> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
