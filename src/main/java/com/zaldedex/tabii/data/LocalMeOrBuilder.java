package com.zaldedex.tabii.data;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by LocalMe and its builder. Only meAgreements and meSubscription have has*
 * checks. Unset strings such as email or accountId read as empty and unset flags read as false, so
 * an empty accountId cannot be told apart from one that was never set.
 */
public interface LocalMeOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The email.
   */
  java.lang.String getEmail();
  /**
   * @return The bytes for email.
   */
  com.google.protobuf.ByteString
      getEmailBytes();

  /**
   * @return The emailVerified.
   */
  boolean getEmailVerified();

  /**
   * @return The name.
   */
  java.lang.String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * @return The gender.
   */
  java.lang.String getGender();
  /**
   * @return The bytes for gender.
   */
  com.google.protobuf.ByteString
      getGenderBytes();

  /**
   * @return The birthdate.
   */
  java.lang.String getBirthdate();
  /**
   * @return The bytes for birthdate.
   */
  com.google.protobuf.ByteString
      getBirthdateBytes();

  /**
   * @return The allowTracking.
   */
  boolean getAllowTracking();

  /**
   * @return Whether the meAgreements field is set.
   */
  boolean hasMeAgreements();
  /**
   * @return The meAgreements.
   */
  com.zaldedex.tabii.data.LocalMe.MeAgreements getMeAgreements();

  /**
   * @return The accountId.
   */
  java.lang.String getAccountId();
  /**
   * @return The bytes for accountId.
   */
  com.google.protobuf.ByteString
      getAccountIdBytes();

  /**
   * @return The profileId.
   */
  java.lang.String getProfileId();
  /**
   * @return The bytes for profileId.
   */
  com.google.protobuf.ByteString
      getProfileIdBytes();

  /**
   * @return The subscriptionCountryCode.
   */
  java.lang.String getSubscriptionCountryCode();
  /**
   * @return The bytes for subscriptionCountryCode.
   */
  com.google.protobuf.ByteString
      getSubscriptionCountryCodeBytes();

  /**
   * @return The customerType.
   */
  java.lang.String getCustomerType();
  /**
   * @return The bytes for customerType.
   */
  com.google.protobuf.ByteString
      getCustomerTypeBytes();

  /**
   * @return The state.
   */
  java.lang.String getState();
  /**
   * @return The bytes for state.
   */
  com.google.protobuf.ByteString
      getStateBytes();

  /**
   * @return Whether the meSubscription field is set.
   */
  boolean hasMeSubscription();
  /**
   * @return The meSubscription.
   */
  com.zaldedex.tabii.data.LocalMe.MeSubscription getMeSubscription();

  /**
   * @return The alertNotificationEmail.
   */
  boolean getAlertNotificationEmail();

  /**
   * @return The alertNotificationPush.
   */
  boolean getAlertNotificationPush();

  /**
   * @return The allowMarketingEmail.
   */
  boolean getAllowMarketingEmail();
}
