/*
 * Logging contract with four levels, each taking a single message string.
 */
package com.fenbenix.core.utility;

public interface ILogger {
    void log(String message);

    void debug(String message);

    void error(String message);

    void warn(String message);
}
