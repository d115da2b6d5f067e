/*
 * A disposable step in a chain that rewrites a URL, ranked by order().
 */
package com.fenbenix.core.module.infrastructure;

import com.fenbenix.core.Disposable;

public interface IUrlProvider extends Disposable {
    void execute(UrlProviderRequest request);

    int order();
}
