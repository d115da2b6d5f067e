/*
 * Maps error code strings to constants, each keeping its exact string in value, so from can turn a
 * response code into a typed constant.
 */
package com.zaldedex.tabii.core.enums

enum class ApiCodes(val value: String) {
    AUTHORIZATION_PENDING("authorizationPending"),
    CONDITIONAL_FAILED("conditionalFailed"),
    DEVICE_CODE_NOT_VALID("deviceCodeNotValid"),
    AIR_DATE_ERROR("airDateError"),
    CONTENT_NOT_FOUND("contentNotFound"),
    INCOMPATIBLE_PRODUCT_FOR_CHANGE("incompatibleProductForChange"),
    PRODUCT_CANNOT_BE_CANCELED("productCannotBeCanceled"),
    TRANSACTION_ID_REQUIRED("transactionIdRequired"),
    CONTENT_CANNOT_WATCH_OFFLINE("contentCannotWatchOffline"),
    NO_SUCH_PAYMENT_METHOD("noSuchPaymentMethod"),
    GIVEN_PRODUCT_NOT_DEFINED("givenProductNotDefined"),
    PRODUCT_NOT_ATTACHED_TO_ACCOUNT("productNotAttachedToAccount"),
    ACCOUNT_ALREADY_HAS_PRODUCT("accountAlreadyHasProduct"),
    ACCOUNT_ALREADY_ANONYMIZED("accountAlreadyAnonymized"),
    VERIFICATION_LINK_INVALID("verificationLinkInvalid"),
    EMAIL_ALREADY_VERIFIED("emailAlreadyVerified"),
    EMAIL_NOT_VERIFIED("emailNotVerified"),
    SUBSCRIPTION_USER_NOT_FOUND("subscriptionUserNotFound"),
    /**
     * The constant name differs from its string: from("usernameAlreadyExists") returns
     * ALREADY_EXIST, and AGE_RESTRICTION and UPGRADE_REQUIRED are likewise named unlike their
     * strings.
     */
    ALREADY_EXIST("usernameAlreadyExists"),
    LOGIN_ERROR("loginError"),
    VALIDATION_ERROR("validationError"),
    ACCOUNT_NOT_FOUND("accountNotFound"),
    PRODUCT_HAS_NO_RIGHT_FOR_OFFLINE_WATCHING("productHasNoRightForOfflineWatching"),
    HEADER_VALIDATION_ERROR("headerValidationError"),
    EXTERNAL_SERVICE_ERROR("externalServiceError"),
    PROFILE_NOT_FOUND("profileNotFound"),
    INTERNAL_SERVICE_ERROR("internalServiceError"),
    AUTHORIZATION_ERROR("authorizationError"),
    ALL_PROFILES_CAN_NOT_BE_KID("allProfilesCannotBeKid"),
    WELCOME_PAGE_NOT_FOUND("welcomePageNotFound"),
    HOME_PAGE_NOT_FOUND("homePageNotFound"),
    PLATFORM_HEADER_NOT_FOUND("platformHeaderNotFound"),
    DYNAMIC_PAGE_NOT_FOUND("dynamicPageNotFound"),
    MENU_NOT_FOUND("menuNotFound"),
    SIMILAR_PAGE_NOT_FOUND("similarPageNotFound"),
    SHOW_NOT_FOUND("showNotFound"),
    RESOURCE_NOT_FOUND("resourceNotFound"),
    PERSON_NOT_FOUND("personNotFound"),
    INVALID_SESSION("invalidSession"),
    SUBSCRIPTION_PACKAGE_NOT_FOUND("subscriptionPackageNotFound"),
    AGE_RESTRICTION("ageRestrictionError"),
    COUNTRY_RESTRICTION("countryRestriction"),
    VERIFICATION_LINK_EXPIRED("verificationLinkExpired"),
    /**
     * The only numeric string here, so from("401") returns UNAUTHORIZED.
     */
    UNAUTHORIZED("401"),
    /**
     * An ordinary constant matched only by the literal "NONE"; from returns null, not NONE, for
     * unknown input.
     */
    NONE("NONE"),
    DEVICE_LIMIT_EXCEEDED("deviceLimitExceeded"),
    WATCHING_DISABLED("watchingDisabled"),
    UPGRADE_REQUIRED("subscriptionPackageNotSuitable");


    companion object {
        /**
         * Nullable input is accepted; null or an unmatched string returns null, so the result must
         * be null-checked.
         */
        fun from(value: String?): ApiCodes? {
            // Scans constants in declaration order with case-sensitive equality; the values are
            // distinct, so at most one matches, e.g. "loginError" gives LOGIN_ERROR but
            // "LoginError" gives null.
            ApiCodes.values().forEach { if (it.value == value) return it }
            return null
        }

    }
}
