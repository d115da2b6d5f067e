/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.zaldedex.tabii.data.remote.response.device

class DeviceCodeResponse
