package com.zaldedex.tabii.data;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by LocalConfig and its builder, so callers can read fields from either
 * without building. Unset strings read as empty, ints as 0 and booleans as false. Only the message
 * fields (disaster, versionUpdate, cwWriterPath, socialMediaPath, pages, getMeFrequency) have has*
 * methods, so for every other field an explicit default cannot be told apart from an unset one.
 * Each string getter has a Bytes twin that returns the UTF-8 ByteString without decoding it.
 */
public interface LocalConfigOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The baseURL.
   */
  java.lang.String getBaseURL();
  /**
   * @return The bytes for baseURL.
   */
  com.google.protobuf.ByteString
      getBaseURLBytes();

  /**
   * @return Whether the disaster field is set.
   */
  boolean hasDisaster();
  /**
   * @return The disaster.
   */
  com.zaldedex.tabii.data.LocalConfig.Disaster getDisaster();

  /**
   * @return The country.
   */
  java.lang.String getCountry();
  /**
   * @return The bytes for country.
   */
  com.google.protobuf.ByteString
      getCountryBytes();

  /**
   * @return The imageCdnURL.
   */
  java.lang.String getImageCdnURL();
  /**
   * @return The bytes for imageCdnURL.
   */
  com.google.protobuf.ByteString
      getImageCdnURLBytes();

  /**
   * @return The fileCdnURL.
   */
  java.lang.String getFileCdnURL();
  /**
   * @return The bytes for fileCdnURL.
   */
  com.google.protobuf.ByteString
      getFileCdnURLBytes();

  /**
   * @return The rowLimit.
   */
  int getRowLimit();

  /**
   * @return The discover.
   */
  boolean getDiscover();

  /**
   * @return The entitlementUpgradeId.
   */
  int getEntitlementUpgradeId();

  /**
   * @return The searchDefaultQueue.
   */
  int getSearchDefaultQueue();

  /**
   * @return The showAd.
   */
  boolean getShowAd();

  /**
   * @return The adsUrl.
   */
  java.lang.String getAdsUrl();
  /**
   * @return The bytes for adsUrl.
   */
  com.google.protobuf.ByteString
      getAdsUrlBytes();

  /**
   * @return The horizontalBackground.
   */
  java.lang.String getHorizontalBackground();
  /**
   * @return The bytes for horizontalBackground.
   */
  com.google.protobuf.ByteString
      getHorizontalBackgroundBytes();

  /**
   * @return The verticalBackground.
   */
  java.lang.String getVerticalBackground();
  /**
   * @return The bytes for verticalBackground.
   */
  com.google.protobuf.ByteString
      getVerticalBackgroundBytes();

  /**
   * @return The premiumUpgradeId.
   */
  int getPremiumUpgradeId();

  /**
   * Repeated field: when no entries are present this is an empty list, never null, so callers can
   * iterate without a null check.
   */
  java.util.List<com.zaldedex.tabii.data.LocalConfig.SocialLogin> 
      getSocialLoginListList();
  /**
   * The index must lie in 0 to getSocialLoginListCount() - 1. An index outside that range fails
   * with an index exception instead of returning null.
   */
  com.zaldedex.tabii.data.LocalConfig.SocialLogin getSocialLoginList(int index);
  /**
   * Number of socialLoginList entries, 0 when none are set. Use this to bound indexes passed to
   * getSocialLoginList(int).
   */
  int getSocialLoginListCount();

  /**
   * @return The baseWebPath.
   */
  java.lang.String getBaseWebPath();
  /**
   * @return The bytes for baseWebPath.
   */
  com.google.protobuf.ByteString
      getBaseWebPathBytes();

  /**
   * @return The supportMail.
   */
  java.lang.String getSupportMail();
  /**
   * @return The bytes for supportMail.
   */
  com.google.protobuf.ByteString
      getSupportMailBytes();

  /**
   * @return The prodCommunicationPermissionAgreement.
   */
  java.lang.String getProdCommunicationPermissionAgreement();
  /**
   * @return The bytes for prodCommunicationPermissionAgreement.
   */
  com.google.protobuf.ByteString
      getProdCommunicationPermissionAgreementBytes();

  /**
   * @return The prodUserAgreement.
   */
  java.lang.String getProdUserAgreement();
  /**
   * @return The bytes for prodUserAgreement.
   */
  com.google.protobuf.ByteString
      getProdUserAgreementBytes();

  /**
   * @return The prodPrivacyPolicyAgreement.
   */
  java.lang.String getProdPrivacyPolicyAgreement();
  /**
   * @return The bytes for prodPrivacyPolicyAgreement.
   */
  com.google.protobuf.ByteString
      getProdPrivacyPolicyAgreementBytes();

  /**
   * @return The notificationHidden.
   */
  boolean getNotificationHidden();

  /**
   * @return The shouldShuffle.
   */
  boolean getShouldShuffle();

  /**
   * @return The downloadCountryAvailability.
   */
  boolean getDownloadCountryAvailability();

  /**
   * @return The liveStreamQueue.
   */
  int getLiveStreamQueue();

  /**
   * @return Whether the versionUpdate field is set.
   */
  boolean hasVersionUpdate();
  /**
   * @return The versionUpdate.
   */
  com.zaldedex.tabii.data.LocalConfig.VersionUpdate getVersionUpdate();

  /**
   * @return The corpLobbyHorizontalImage.
   */
  java.lang.String getCorpLobbyHorizontalImage();
  /**
   * @return The bytes for corpLobbyHorizontalImage.
   */
  com.google.protobuf.ByteString
      getCorpLobbyHorizontalImageBytes();

  /**
   * @return The corpLobbyVerticalImage.
   */
  java.lang.String getCorpLobbyVerticalImage();
  /**
   * @return The bytes for corpLobbyVerticalImage.
   */
  com.google.protobuf.ByteString
      getCorpLobbyVerticalImageBytes();

  /**
   * @return The kidsSearchDefaultQueue.
   */
  int getKidsSearchDefaultQueue();

  /**
   * @return The kidsSearchFailedQueue.
   */
  int getKidsSearchFailedQueue();

  /**
   * @return The deleteAccountId.
   */
  int getDeleteAccountId();

  /**
   * @return The searchFailedQueue.
   */
  int getSearchFailedQueue();

  /**
   * @return The deleteAccountIdSubs.
   */
  int getDeleteAccountIdSubs();

  /**
   * @return Whether the cwWriterPath field is set.
   */
  boolean hasCwWriterPath();
  /**
   * @return The cwWriterPath.
   */
  com.zaldedex.tabii.data.LocalConfig.ContinueWatchingWriterPath getCwWriterPath();

  /**
   * @return The wdWriterPath.
   */
  java.lang.String getWdWriterPath();
  /**
   * @return The bytes for wdWriterPath.
   */
  com.google.protobuf.ByteString
      getWdWriterPathBytes();

  /**
   * @return The menuId.
   */
  int getMenuId();

  /**
   * @return The lobbyPageId.
   */
  int getLobbyPageId();

  /**
   * @return The activatePageId.
   */
  int getActivatePageId();

  /**
   * @return The kidsMenuId.
   */
  int getKidsMenuId();

  /**
   * @return The corpLobbyPageId.
   */
  int getCorpLobbyPageId();

  /**
   * @return The welcomePageId.
   */
  int getWelcomePageId();

  /**
   * @return Whether the socialMediaPath field is set.
   */
  boolean hasSocialMediaPath();
  /**
   * @return The socialMediaPath.
   */
  com.zaldedex.tabii.data.LocalConfig.SocialMediaPath getSocialMediaPath();

  /**
   * @return Whether the pages field is set.
   */
  boolean hasPages();
  /**
   * @return The pages.
   */
  com.zaldedex.tabii.data.LocalConfig.Pages getPages();

  /**
   * @return The downgradeFirstText.
   */
  int getDowngradeFirstText();

  /**
   * @return The downgradeSecondText.
   */
  int getDowngradeSecondText();

  /**
   * @return Whether the getMeFrequency field is set.
   */
  boolean hasGetMeFrequency();
  /**
   * @return The getMeFrequency.
   */
  com.zaldedex.tabii.data.LocalConfig.GetMeFrequency getGetMeFrequency();

  /**
   * @return The cwWriterUpdateFrequency.
   */
  int getCwWriterUpdateFrequency();
}
