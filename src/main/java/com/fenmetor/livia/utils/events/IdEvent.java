package com.fenmetor.livia.utils.events;

/**
 * The id of something that just changed, e.g. a posted notification.
 */
public class IdEvent {

    private final Long id;

    public IdEvent(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
