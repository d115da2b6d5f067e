package com.zaldedex.tabii.ui.component.compose

/**
 * The sheets TRTDowngradingBottomSheetLayout can show on the package selection screen.
 */
enum class PaymentPackageSelectionBottomSheets {
    DOWNGRADE,
    PAYMENT_TYPE_WARN,
    DOWNGRADE_TO_AVOD
}

/**
 * A null type shows an empty sheet.
 */
data class PaymentPackageSelectionBottomSheetState(val bottomSheetType: PaymentPackageSelectionBottomSheets? = null)
