/*
 * IconResources subtype that wraps one SheetRepository reference, assigned once by its
 * constructor.
 */
package app.sheet.ui;

import repository.SheetRepository;

public final class RepositorySheetState extends IconResources {

    public final SheetRepository repository;

    public RepositorySheetState(SheetRepository repository) {
        this.repository = repository;
    }
}
