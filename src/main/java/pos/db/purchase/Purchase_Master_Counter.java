/*
 * Declares an empty class that has no fields or methods.
 */
package pos.db.purchase;

public class Purchase_Master_Counter 
{
}
