class Vertex {
  public double rx;//頂点のx座標
  public double ry;//頂点のy座標
  public double rz;//頂点のz座標
}
