/*
 * Holds one request for a player name together with the user who asked and a message id. The
 * fields are final and have no setters. The timestamp is the creation time in epoch milliseconds,
 * set by the constructor rather than passed in.
 */
package de.lordavo.model;

public class PendingRequest {
    
    private final String requesterId;
    private final String requesterName;
    private final String playerName;
    private final String messageId;
    private final long timestamp;

    public PendingRequest(final String requesterId, final String requesterName, final String playerName, final String messageId) {
        this.requesterId   = requesterId;
        this.requesterName = requesterName;
        this.playerName    = playerName;
        this.messageId     = messageId;
        this.timestamp     = System.currentTimeMillis();
    }

    public String getRequesterId() {
        return this.requesterId;
    }

    public String getRequesterName() {
        return this.requesterName;
    }
    
    public String getPlayerName() {
        return this.playerName;
    }
    
    public String getMessageId() {
        return this.messageId;
    }
    
    public long getTimestamp() {
        return this.timestamp;
    }
}
