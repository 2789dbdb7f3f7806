package any.any;

import java.util.ListResourceBundle;

/**
 * Message texts of the DisableClientUpdateV1 collector, keyed by message key.
 */
public class DisableClientUpdateV1Messages extends ListResourceBundle
{
  private static final String COPYRIGHT = "Confidential Source Materials (C) Copyright Example Corp.";

  /**
   * Fully qualified name of this message class.
   */
  public static final String CLASS_NAME = "any.any.DisableClientUpdateV1Messages";

  /**
   * Key of the collector description.
   */
  public static final String description = "description";

  /**
   * Key of the message that the {0} file was not created because the file already exists.
   * 
   * @see DisableClientUpdateV1#FLAGFILE
   */
  public static final String HCVNA0030W = "HCVNA0030W";

  /**
   * Key of the message that an error occurred creating the {0} file and client updates are still enabled.
   * 
   * @see DisableClientUpdateV1#FLAGFILE
   */
  public static final String HCVNA0031E = "HCVNA0031E";

  /**
   * Returns the message keys with their message texts.
   * 
   * @return The key/text pairs.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy.
    return contents_;
  }

  /**
   * Keys must match the keys passed to logMessage and errorMessage. Each text begins with its own
   * key, and {0} receives the flag file name.
   */
  private static final Object[][] contents_ =
  {
      /* Each entry has the format <message_key, message_text>. The message text can contain
       * replacement tokens { 0, .., n } as used by java.text.MessageFormat.
       */
      {
          description, "Description: Disables client updates according to a set schedule."
      },
      {
          HCVNA0030W,
          "HCVNA0030W The {0} file was not created because the file already exists."
      },{
          HCVNA0031E,
          "HCVNA0031E An error occurred creating the {0} file. Client updates are still enabled."
      }
  };
}
